/*
 * Shows a fixed-size dialog whose title and message come from fragment arguments. One button
 * passes this fragment to OpenSettingsClickListener, and the other dismisses the dialog. Height
 * and width are fixed dp amounts converted to pixels with the screen density.
 */
package app.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PermissionDialogBinding
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import com.core.base.framework.app.drawable.shape.RoundCornerDrawable
import app.base.dialog.BaseDialogFragment
import com.guard.reflect.invoke.HiddenCalls
import ad.security.strings.cipher.core.StringCipher
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PermissionDialogFragment : BaseDialogFragment() {

    var permission = ""
    lateinit var binding: PermissionDialogBinding

    companion object {
        init {
            // The decoded values are not used
            StringCipher.decode(byteArrayOf(), 158)
            StringCipher.decode(byteArrayOf(), 25)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PermissionDialogBinding.inflate(inflater, container, false)
        // Each text is set only when its argument is present. Otherwise the layout's own text
        // stays.
        arguments?.getString(oO0O00o.oO0oOO00(byteArrayOf(), 136))?.let { binding.titleView.text = it }
        arguments?.getString(oO0O00o.oO0oOO00(byteArrayOf(), 122))?.let { binding.messageView.text = it }
        // The listener receives this fragment, so it can act on the dialog when clicked.
        binding.settingsButton.setOnClickListener(OpenSettingsClickListener(this))
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        return binding
    }

    /**
     * The added 0.5 rounds to the nearest pixel before toInt truncates. For example, at density
     * 2.75, 361 × 2.75 = 992.75, plus 0.5 gives 993.25, which becomes 993 px.
     */
    override fun getDialogHeight(): Int = (361 * HiddenCalls.getDisplayMetrics(byteArrayOf(), 40, baseAppComponent.application().resources).density + 0.5f).toInt()

    override fun getDialogWidth(): Int = (311 * HiddenCalls.getDisplayMetrics(byteArrayOf(), 40, baseAppComponent.application().resources).density + 0.5f).toInt()

    override fun getBackgroundDrawable(): Drawable = RoundCornerDrawable(context, 0)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseBinding() {}
}
