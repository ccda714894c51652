/*
 * Supplies the rows of a home-screen collection widget. The service hands each request a
 * HotListFactory. The factory copies the level and item list from UpdateWidgetProvider.state when
 * it is created and again on each data-set change, then builds one RemoteViews row per position. A
 * row whose item has a title shows that title numbered and carries a fill-in intent holding it. A
 * row without one shows a hint chosen by the level. The row count is fixed, so positions past the
 * list still render as empty rows.
 */
package app.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.log.logger.LogHelper
import app.model2.PageInfo as HotContent
import app.news.databinding.WidgetIds.item_empty_tv
import app.news.databinding.WidgetIds.item_hot_keyword_tv
import app.news.databinding.WidgetIds.item_hot_layout
import app.news.databinding.WidgetIds.item_hot_text_tv
import app.widget.hot.layout.HotNewsItemView
import app.widget4.UpdateWidgetProvider
import ad.security.strings.cipher.core.StringCipher
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class WidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // A new factory is created for each binding request, and the intent is not used because
        // the factory reads the shared provider state itself.
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory{
        companion object{
            init {
                oO0O00o.oO0oOO00(byteArrayOf(), 71)
            }
        }
        /**
         * Copied from the provider's level; getViewAt uses it to pick the hint for empty rows.
         */
        var mode = 0
        /**
         * Snapshot of the provider's items; a null or short list leaves the trailing rows empty.
         */
        var hotItems : List<HotContent> ?= null
        override fun onCreate() {
            LogHelper.info(oO0O00o.oO0oOO00(byteArrayOf(), 193), oO0O00o.oO0oOO00(byteArrayOf(), 18))
            UpdateWidgetProvider.state.let {
                mode = it.level
                hotItems = it.items
            }
        }

        override fun onDataSetChanged() {
            LogHelper.info(StringCipher.decode(byteArrayOf(), 197), StringCipher.decode(byteArrayOf(), 238))
            // Re-reading the state here lets a widget refresh pick up whatever the provider has
            // stored since onCreate.
            UpdateWidgetProvider.state.let {
                mode = it.level
                hotItems = it.items
            }
        }

        override fun onDestroy() {
            LogHelper.info(StringCipher.decode(byteArrayOf(), 152), oO0O00o.oO0oOO00(byteArrayOf(), 219))
        }

        override fun getCount(): Int {
            // The count is always eight, whatever the size of hotItems. For example, with three
            // items, rows 3 to 7 fall through to the empty hint in getViewAt.
            return 8
        }

        override fun getViewAt(pos : Int): RemoteViews? {
            // getOrNull returns null for an out-of-range position or a null list instead of
            // throwing.
            var hotContent : HotContent ?= hotItems?.getOrNull(pos)
            LogHelper.info(StringCipher.decode(byteArrayOf(), 37), StringCipher.decode(byteArrayOf(), 223) + hotContent)
            val view : RemoteViews = HotNewsItemView()
            // An item whose title is null or empty counts as missing and gets the empty layout.
            val isArticleAvailable = hotContent?.title.isNullOrEmpty().not()
            if(isArticleAvailable){
                view.setViewVisibility(item_hot_layout, VISIBLE)
                view.setViewVisibility(item_empty_tv, GONE)
                // The position is shown one-based, so position 0 is numbered 1, followed by a
                // decoded string and then the title.
                view.setTextViewText(item_hot_text_tv, "${(pos+1)}${StringCipher.decode(byteArrayOf(), 214)}${hotContent?.title.orEmpty()}")
                // Only the first row shows the keyword label.
                val showKeyword = pos == 0
                var visibility = GONE
                if (showKeyword){
                    visibility = VISIBLE
                }
                view.setViewVisibility(item_hot_keyword_tv,visibility)
                val fillInIntent = Intent()
                val bundle = Bundle()
                bundle.putString(oO0O00o.oO0oOO00(byteArrayOf(), 185), hotContent?.title.orEmpty())
                fillInIntent.putExtras(bundle)
                // The platform merges this fill-in intent into the widget's pending-intent
                // template, so a click on the row delivers its title extra.
                view.setOnClickFillInIntent(item_hot_layout, fillInIntent)
            }else{
                view.setViewVisibility(item_hot_layout, GONE)
                view.setViewVisibility(item_empty_tv, VISIBLE)
                // Levels 1 and 2 each have their own hint; any other level sets empty text.
                val hint = when (mode) {
                    1 -> {
                        StringCipher.decode(byteArrayOf(), 159)
                    }
                    2 -> {
                        StringCipher.decode(byteArrayOf(), 81)
                    }
                    else -> {
                        ""
                    }
                }
                view.setTextViewText(item_empty_tv, hint)
            }
            return view
        }

        override fun getLoadingView(): RemoteViews? {
           // Returning null lets the platform use its default loading view.
           return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(i : Int): Long {
            // Ids are just positions, and since hasStableIds is false the host does not rely on
            // them across data changes.
            return i.toLong()

        }

        override fun hasStableIds(): Boolean {
            return false
        }
    }


}
