/*
 * Declares the RemoteViews for one hot-news list row, inflated from R.layout.news_item_hot.
 */
package app.widget.hot.layout

import android.widget.RemoteViews
import app.cache.AppContext
import app.news.R

class HotNewsItemView : RemoteViews(AppContext.instance.context.packageName, R.layout.news_item_hot)
