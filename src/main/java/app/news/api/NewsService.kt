/*
 * ARouter provider that sets up an SDK from a context, key, advert URL, place name and switch. It
 * also builds a NewsLoader for one query and wraps a Bundle2 into another.
 */
package app.news.api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import ObserverRegistry.ui.page.Bundle2

interface NewsService : IProvider {
    fun initSdk(
        context: Context,
        key: String,
        advertUrl: String,
        placeName: String,
        kitSwitch: Boolean
    )

    fun getNews(
        url: String,
        categoryId: String,
        type: String,
        id: String,
        filterName: String,
        titleStrategy: String
    ): NewsLoader

    fun wrapInsetCompatFragment(fragment: Bundle2): Bundle2
}
