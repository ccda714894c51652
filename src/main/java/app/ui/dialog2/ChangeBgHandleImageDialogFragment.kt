/*
 * Shows a dialog with a transparent window background that inflates one fixed layout and wires no
 * views. Its style and gravity come from ScreenSize. Cancel and outside taps are turned off, and
 * key events go to a BackKeyListener.
 */
package app.ui.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import app.base.util.ScreenSize
import app.cleanup.binding2.LayoutIds
import ad.layout.binding.AdBindingBase

class ChangeBgHandleImageDialogFragment : BaseDialogFragment() {
    override fun getStyle(): Int {
        return ScreenSize.dialogStyle()
    }

    override fun getBackgroundDrawable(): Drawable? {
        // A transparent drawable means no default dialog frame shows behind the layout.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogGravity(): Int {
        return ScreenSize.dialogGravity()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

    }


    /**
     * No views are read from the layout, so the generic binding type is enough. onCreateView
     * assigns it.
     */
    lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.change_bg_handle_image_ani_dialog, container, false, null)
        return binding
    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
