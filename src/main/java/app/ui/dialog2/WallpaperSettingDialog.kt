/*
 * Shows a dialog with a transparent background, a custom spinner on its progress bar, and cancel
 * and confirm buttons that each store a result code and close it. onCreateView inflates and stores
 * the binding before onActivityCreated wires the views up, so that order must hold.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.main.ui.camera.databinding.WallpaperSettingWithBtnDialogBinding as RedPacketDialogBinding
import app.base.dialog.BaseDialogFragment
import app.navigation.setThrottledClickListener
import o0Oo00o0.OO0o0O.o00o0O.oO0O00o.oO0O00o.o0O0Oooo.oOo0o0oO_2

class WallpaperSettingDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView and read in onActivityCreated.
     */
    lateinit var binding: RedPacketDialogBinding

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back-press and outside-touch cancelling are both turned off, and back keys go to the key
        // listener instead.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener3())

        val spinnerDrawable = oOo0o0oO_2()
        binding.progressBar.indeterminateDrawable = spinnerDrawable

        binding.cancelButton.setThrottledClickListener {
            // Cancel stores -2 and confirm stores -1; dismissAllowingStateLoss lets the dialog
            // close even after the host state is saved, which plain dismiss would reject.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        binding.confirmButton.setThrottledClickListener {
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RedPacketDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
