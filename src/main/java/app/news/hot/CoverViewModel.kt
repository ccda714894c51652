/*
 * Builds a HotNewsViewModel with a new NewsConfigHolder whenever the requested class is
 * HotNewsViewModel or one of its supertypes; any other request throws IllegalArgumentException.
 */
package app.news.hot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NewsConfigHolder
import core.text.StringCodec

class CoverViewModel : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(NewsConfigHolder()) as T
        }
        throw IllegalArgumentException(StringCodec.decode(byteArrayOf(), 140))
    }
}
