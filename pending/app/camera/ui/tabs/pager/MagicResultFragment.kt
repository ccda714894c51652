/*
 * Handles the save button on a result page. It reads the image of the entry at the host fragment's
 * selectedIndex and saves it through ImageUtils.saveToGallery2 inside the fragment's
 * lifecycleScope. It then records fromDisk, relabels the button and shows a tip dialog matching
 * the outcome.
 */
package app.camera.ui.tabs.pager

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.cache.throttle.EventDispatcher
import app.camera.image.ImageUtils
import app.camera.image.LogProvider
import app.camera.ui.R
import app.notify.Notifier
import app.text.codec.runtime.impl.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.jalvovia.attribute.Kind
import lib.text.lookup.codec.TextLookup

/**
 * 结果页保存按钮：把当前选中的结果图保存到相册，并按结果提示。
 */
class SaveResultClickListener(val fragment: MagicCameraResultFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        EventDispatcher.logEvent(TextUtil.decode(byteArrayOf(), 45))
        Notifier.dispatch(TextLookup.decode(byteArrayOf(), 214))
        // The clicked view must be an AppCompatButton or the cast throws; the button stays
        // disabled afterwards, including when there is no image to save.
        val button = view as AppCompatButton
        button.isEnabled = false

        val bitmap = fragment.items[fragment.selectedIndex].result?.image

        LogProvider.getInstance().e(TextUtil.decode(byteArrayOf(), 242) + bitmap)
        if (bitmap != null) {
            // Runs on the main dispatcher and is cancelled with the fragment's lifecycle, so the
            // button and dialog updates happen on the UI thread.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val save = ImageUtils.saveToGallery2(fragment.requireContext(), bitmap)
                LogProvider.getInstance().e(TextUtil.decode(byteArrayOf(), 60) + save)
                if (save) {
                    fragment.items[fragment.selectedIndex].fromDisk = true
                    button.text = TextLookup.decode(byteArrayOf(), 146)
                    val dialogTips = fragment.getString(R.string.result_save_suc_tips)

                    // The save outcome is also passed as isCancel, so success and failure dialogs
                    // differ in that flag as well as in text.
                    fragment.showCameraTipDialog(dialogTips, save)
                } else {
                    fragment.items[fragment.selectedIndex].fromDisk = false
                    button.text = TextUtil.decode(byteArrayOf(), 159)
                    val dialogTips = fragment.getString(R.string.result_save_fail_tips)
                    fragment.showCameraTipDialog(dialogTips, save)
                }
            }
        }
    }
}

/** 空操作回调。 */
internal val noOpAction: () -> Unit = {}

/** 只读取序号，不做其他处理。 */
internal val kindListener: (Kind) -> Unit = { kind -> kind.ordinal }
