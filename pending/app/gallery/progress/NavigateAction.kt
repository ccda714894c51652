/*
 * A callback that ignores its Int argument, opens the ARouter route whose path StringDecoder
 * yields, then finishes the scan activity.
 */
package app.gallery.progress

import app.util.text.codec.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import ui.photo.PhotoScanActivity

class NavigateAction(private val activity: PhotoScanActivity) : (Int) -> Unit {
  override fun invoke(p1: Int) {
    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 113)).navigation()
    activity.finish()
  }
}
