/*
 * Builds a NewsViewModel backed by a new NewsConfigConstants repository whenever ViewModelProvider
 * asks for that type. Any class that cannot accept a NewsViewModel gets an
 * IllegalArgumentException.
 */
package app.news.multi.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.config.NewsConfigConstants
import core.text.StringCodec

class NewsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            return NewsViewModel(NewsConfigConstants()) as T
        } else {
            throw IllegalArgumentException(
                StringCodec.decode(byteArrayOf(), 48)
            )
        }
    }
}
