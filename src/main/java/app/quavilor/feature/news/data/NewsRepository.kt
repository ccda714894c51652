package app.quavilor.feature.news.data

import androidx.lifecycle.DefaultLifecycleObserver

/** The news home's session observer, bound to the page's lifecycle while the message config is active
 * (`NewsScaleFragment`); its callers use it only as a lifecycle observer. */
class NewsRepository : DefaultLifecycleObserver
