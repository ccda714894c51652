/*
 * A tab fragment registered with ARouter at /open/tab/e_commerce; it takes its name from a decoded
 * string and has no state to clear.
 */
package app.tab.ecommerce

import com.alibaba.android.arouter.facade.annotation.Route

import app.util.text.codec.core.StringDecoder
import app.ui.tabs.base.BaseScanStatusView as BaseTabFragment

@Route(path = "/open/tab/e_commerce")
internal class ECommerceTabFragment : BaseTabFragment() {

    override fun getTabName(): String
        = StringDecoder.decode(byteArrayOf(), 228)

    override fun clearTabState() {

    }
}
