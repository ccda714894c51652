/*
 * Watches an ImageList-typed LiveData for the home fragment. Each emission is logged, the app bar
 * content is made to scroll away with the list, and the items are handed to the home view model's
 * buildTypeNames.
 */
package app.camera.ui.tabs.pager

import androidx.lifecycle.Observer
import app.camera.image.LogProvider
import app.camera.magic.ui.databinding.MagicHomeScreen
import app.download.model.ImageList
import com.google.android.material.appbar.AppBarLayout
import lib.text.lookup.codec.TextLookup

class AppBarObserver<T>(val host: MagicCameraHomeFragment) : Observer<T> {

    override fun onChanged(item: T) {
        // The cast throws ClassCastException if an emission is not an ImageList.
        val items: ImageList = item as ImageList

        LogProvider.getInstance().e(TextLookup.decode(byteArrayOf(), 91))
        handBox(items)
    }

    private fun handBox(items: ImageList) {
        // 顶部内容随列表一起滚动
        host.binding<MagicHomeScreen>().appBarContent.layoutParams.apply {
            (this as AppBarLayout.LayoutParams).scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }
        host.getHomeViewModel().buildTypeNames(items)
    }
}
