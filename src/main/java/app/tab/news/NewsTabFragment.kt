/*
 * A news tab registered with ARouter at /open/tab/news; it takes its name from a decoded string,
 * reports itself as preloaded and has no state to clear.
 */
package app.tab.news

import com.alibaba.android.arouter.facade.annotation.Route

import app.ui.tabs.base.BaseScanStatusView as BaseTabFragment
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

@Route(path = "/open/tab/news")
internal class NewsTabFragment : BaseTabFragment() {

    override fun getTabName(): String
        = oO0O00o.oO0oOO00(byteArrayOf(105), 93)

    override fun isPreloaded(): Boolean
        = true

    override fun clearTabState() {

    }
}
