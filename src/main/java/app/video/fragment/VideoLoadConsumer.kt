/*
 * Receives the ApiResult built by VideoViewModel.loadVideoPage and updates the owning
 * VideoFragment. A non-null fragment in the result is committed into the binding's container
 * through the child fragment manager. A null one hides loading and shows the result message
 * instead.
 */
package app.video.fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.handler.DebugLog
import app.crash.handler.FragmentNavigator
import app.databinding.VideoFragmentBinding
import app.media.model.ApiResult
import app.media.model.AdConsumer as Callback2
import app.text.format.runtime.AdUtils
import lib.text.lookup.codec.TextLookup

class VideoLoadConsumer<T>(val fragment: VideoFragment) : Callback2<Any?> {
    override fun accept(data: Any?) {
        // A null or non-ApiResult input throws here.
        val result = data as ApiResult<*>
        DebugLog.logWarning(TextLookup.decode(byteArrayOf(), 79), TextLookup.decode(byteArrayOf(), 208) + result)

        // Null takes the else branch, as when loadVideoPage finds no page and builds code 1
        // without data.
        val coverViewModel = result.data as Fragment?
        if (coverViewModel != null) {
            AdUtils.applyVisibility(byteArrayOf(), 29, (fragment.binding as VideoFragmentBinding).topBar, 8)
            FragmentNavigator.commitFragment(
                fragment.childFragmentManager,
                coverViewModel,
                (fragment.binding as VideoFragmentBinding).container.id,
                ""
            )
        } else {
            fragment.hideLoading()
            (fragment.binding as VideoFragmentBinding).emptyView.visibility = View.GONE
            (fragment.binding as VideoFragmentBinding).emptyText.text = result.message ?: ""
        }
    }
}
