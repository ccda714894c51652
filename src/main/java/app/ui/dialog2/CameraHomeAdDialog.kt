/*
 * Shows a transparent, non-cancellable dialog that hosts a banner ad in its ad container, or
 * closes itself at once when the loader reports no ad. onCreateView must inflate the binding
 * before onActivityCreated runs. onActivityCreated then checks the loader, hands the container to
 * DialogLauncher.showPopup or dismisses, and finally wires the close button.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder as TextDecoder
import app.ads.loader.BannerLoader
import app.crash.handler.DebugLog
import app.cache.overlay.DialogLauncher
import app.main.ui.camera.databinding.AdController as CameraHomeAdDialogBinding
import app.ads.camera.style.CameraAdStyle3View
import guide.storage.GuideTracker
import app.base.dialog.BaseDialogFragment
import support.text.crypto.codec.ByteCipher

class CameraHomeAdDialog : BaseDialogFragment() {

    lateinit var binding: CameraHomeAdDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CameraHomeAdDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * A transparent window background leaves only the inflated layout visible.
     */
    override fun getBackgroundDrawable(): Drawable? =
        ColorDrawable(Color.TRANSPARENT)

    override fun releaseBinding() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Outside touches cannot close the dialog, so it ends only through the paths in this
        // method.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerFour())

        // When the ad unit is not available, log it, request it and close the dialog.
        val hasAd = if (BannerLoader.getInstance().isAvailable(ByteCipher.decode(byteArrayOf(), 103))) {
            true
        } else {
            DebugLog.logWarning(ByteCipher.decode(byteArrayOf(), 144), TextDecoder.decode(byteArrayOf(), 104))
            // The dialog does not wait for this request; the dismiss below runs regardless.
            BannerLoader.getInstance().requestAd(ByteCipher.decode(byteArrayOf(), 61))
            false
        }

        if (hasAd) {
            DialogLauncher.showPopup(
                TextDecoder.decode(byteArrayOf(), 165),
                binding.adContainer,
                this,
                CameraAdStyle3View(),
                CameraControls.DEFAULT
            )
        } else {
            dismissAllowingStateLoss()
        }

        // This listener is set on both paths because the binding exists either way. A click
        // records a tracker click and reports result -2 before dismissing.
        binding.closeButton.setOnClickListener {
            GuideTracker.instance.trackClick()
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
