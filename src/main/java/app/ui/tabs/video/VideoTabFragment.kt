/*
 * Routed video tab that reuses the base container and loading flow, supplying only its tab name
 * and clearing no state.
 */
package app.ui.tabs.video

import app.text.codec.runtime.impl.TextUtil
import app.ui.tabs.base.BaseScanStatusView
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 视频 Tab 页面
 */
@Route(path = "/open/tab/video")
class VideoTabFragment : BaseScanStatusView() {
    override fun getTabName() = TextUtil.decode(byteArrayOf(), 243)

    override fun clearTabState() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
