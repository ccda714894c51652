/*
 * Shows a success dialog with a transparent background that cannot be cancelled. It plays an
 * animation and shows an ad inside adContainer until the close button is pressed. createView
 * stores the binding that onActivityCreated then reads, so createView must run first. The close
 * click calls DecryptHex.trackClick, reports result -2 and dismisses.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.overlay.DialogLauncher
import app.ads.camera.style.CameraAdStyle1View
import app.main.ui.camera.databinding.WallpaperAdSettingSuccessDialogBinding
import guide.storage.GuideTracker as DecryptHex
import common.lib.ui.dialog.base.DialogBase
import common.text.ByteStringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class WallpaperAdSuccessDialog : DialogBase() {
    lateinit var binding: WallpaperAdSettingSuccessDialogBinding

    /**
     * Returns a transparent drawable so no solid color is painted behind the inflated layout.
     */
    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * 触发dialog走的逻辑
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerTwo())

        // The animation is set before playAnimation is called, so playback runs on the loaded
        // asset.
        binding.animationView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 58))
        binding.animationView.playAnimation()

        // Shows the ad inside the dialog's container
        DialogLauncher.showPopup(
            oO0O00o.oO0oOO00(byteArrayOf(), 16),
            binding.adContainer,
            this,
            CameraAdStyle1View(),
            EnumOrdinalFunction
        )
        // -2 matches DialogInterface.BUTTON_NEGATIVE. dismissAllowingStateLoss still closes the
        // dialog after state has been saved, where a plain dismiss would throw.
        binding.closeButton.setOnClickListener {
            DecryptHex.trackClick()
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }

    /**
     * 绑定布局
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WallpaperAdSettingSuccessDialogBinding.inflate(
            inflater, container, false
        )
        return binding
    }

    override fun clearState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
