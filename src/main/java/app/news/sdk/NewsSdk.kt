package app.news.sdk

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Observable

/** A content SDK's provider (Pangle's or Baidu's), found by route; the tree has none, so none is found. */
interface NewsSdk : IProvider {
    fun initSdk(application: Application, appId: String, appKey: String, appName: String, debug: Boolean)

    fun getNews(appId: String, appKey: String, channel: String, category: String, userId: String, extra: String): News

    fun wrapInsetCompatFragment(fragment: Fragment): Fragment

    interface News {
        fun attach(owner: LifecycleOwner)

        fun observePage(): Observable<Fragment>
    }
}
