/*
 * Builds the hot-news app widget's RemoteViews. update() fills the date, weekday and time from one
 * Calendar reading and shows the section from UpdateWidgetProvider.state. It then wires the click
 * targets: the search text opens HotInputActivity, the search button opens NewsActivity for a
 * named section and FragmentHostActivity otherwise, and the refresh text broadcasts to
 * UpdateWidgetProvider. Finally it binds hot_list to WidgetService and sets a click template for
 * the rows.
 */
package app.widget.hot.layout

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.cache.AppContext
import app.input.HotInputActivity
import app.news.R
import ads.cpu.feed.DpSdkInitializer
import app.news.NewsActivity
import app.text.TextDecoder
import app.web.host.FragmentHostActivity
import app.widget.WidgetService
import app.widget4.UpdateWidgetProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.util.text.codec.core.StringDecoder

class HotWidgetViews : RemoteViews(AppContext.instance.context.packageName, R.layout.news_layout_hot_appwidget) {
    companion object {
        /**
         * Indexed by DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
         */
        @JvmField
        val weekNames: List<String> = listOf()

        init {
            // Runs the string decoder once when the class is loaded.
            TextDecoder.decode(byteArrayOf(), 197)
        }
    }

    fun update() {
        val calendar = Calendar.getInstance()
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        val dayFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 74), Locale.getDefault())
        val timeFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 197), Locale.getDefault())
        // Both formats read the same calendar instant, so the date and time shown always agree.
        this.setTextViewText(R.id.hot_date_tv, dayFormat.format(calendar.time))
        // getOrElse gives "" when the index is out of range, for example while the list is empty.
        this.setTextViewText(R.id.hot_week_tv, weekNames.getOrElse(week - 1) { "" })
        this.setTextViewText(R.id.hot_time_tv, timeFormat.format(calendar.time))

        val section = UpdateWidgetProvider.state
        // A section without a name falls back to a decoded prefix followed by its path.
        val title = if (section.name.isNotEmpty()) {
            section.name
        } else {
            StringDecoder.decode(byteArrayOf(), 39) + section.path
        }
        // initiate hot_search_tv to show search keyword
        this.setTextViewText(R.id.hot_search_tv, title)
        // Each PendingIntent gets its own request code (0 to 3), because PendingIntent matching
        // ignores extras. Sharing a code with FLAG_UPDATE_CURRENT could let one intent overwrite
        // another's extras.
        this.setOnClickPendingIntent(R.id.hot_search_tv, PendingIntent.getActivity(AppContext.instance.context, 0, Intent(AppContext.instance.context, HotInputActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 55), section.name)
        }, PendingIntent.FLAG_UPDATE_CURRENT))

        // initiate hot_search_btn to open specific section
        val sectionIntent = if (section.name.isNotEmpty()) {
            Intent(AppContext.instance.context, NewsActivity::class.java).apply {
                // NewsActivity receives the title, a path built from it by
                // DpSdkInitializer.buildPath, and the constant 2.
                putExtra(TextDecoder.decode(byteArrayOf(), 1), title)
                putExtra(TextDecoder.decode(byteArrayOf(), 213), DpSdkInitializer.buildPath(title))
                putExtra(TextDecoder.decode(byteArrayOf(), 111), 2)
            }
        } else {
            Intent(AppContext.instance.context, FragmentHostActivity::class.java).apply {
                putExtra(TextDecoder.decode(byteArrayOf(), 64), section.path)
            }
        }
        // Request code 1 keeps this intent separate from the list template, which uses code 3,
        // even when both target FragmentHostActivity.
        this.setOnClickPendingIntent(R.id.hot_search_btn, PendingIntent.getActivity(AppContext.instance.context, 1, sectionIntent, PendingIntent.FLAG_UPDATE_CURRENT))

        // update hot_refresh_tv to bind refresh action
        this.setOnClickPendingIntent(R.id.hot_refresh_tv, PendingIntent.getBroadcast(AppContext.instance.context, 2, Intent(AppContext.instance.context, UpdateWidgetProvider::class.java).apply {
            // The explicit component plus this action lets UpdateWidgetProvider recognise the
            // refresh tap.
            action = StringDecoder.decode(byteArrayOf(), 45)
        }, PendingIntent.FLAG_UPDATE_CURRENT))

        // update hot_list to bind the list service
        val serviceIntent = Intent(AppContext.instance.context, WidgetService::class.java).apply {
            // Putting the intent's own URI into its data makes the intent's contents part of its
            // identity when intents are compared.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // The list rows are supplied by WidgetService through this adapter intent.
        this.setRemoteAdapter(R.id.hot_list, serviceIntent)

        // update hot_list to bind the click template for its items
        val webIntent = Intent(AppContext.instance.context, FragmentHostActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 87), R.id.hot_list)
        }
        // Per-row fill-in intents are merged into this template when a row is tapped.
        this.setPendingIntentTemplate(R.id.hot_list, PendingIntent.getActivity(AppContext.instance.context, 3, webIntent, PendingIntent.FLAG_UPDATE_CURRENT))

    }
}
