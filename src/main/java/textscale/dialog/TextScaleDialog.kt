/*
 * Shows a dialog with a seek bar that has three steps for text scale. onViewCreated caps the bar
 * at 2 and attaches ScaleSeekListener before setting the stored position. That initial value
 * therefore already passes through the listener into applyScale. It then writes the current time
 * into MMKV. Confirm reapplies the bar's position and dismisses, and log events are sent when the
 * view is created and destroyed.
 */
package textscale.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.TextScaleBinding
import app.cache.throttle.EventDispatcher
import app.base.dialog.BaseDialogFragment as BaseBindingDialog
import app.common.ui.cover.CoverViewModel
import app.navigation.setThrottledClickListener
import app.prefs.MmkvStore
import oOOOOoO0.oOOo0Oo.oO0oO00o.oo0Oo00O.oOOo0Oo

/**
 * 字号设置
 */
class TextScaleDialog : BaseBindingDialog() {

    /**
     * This is set in onCreateView, and ScaleSeekListener reads it, so nothing may use it before
     * the view exists.
     */
    internal lateinit var binding: TextScaleBinding

    override fun getTheme(): Int = CoverViewModel.themeResId()

    override fun getDialogGravity() = 81

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = TextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventDispatcher.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 225))
        binding.seekBar.max = 2
        // The listener must be attached before the progress is set below, or the restored position
        // would not be applied when the dialog opens.
        binding.seekBar.setOnSeekBarChangeListener(ScaleSeekListener(this))
        binding.seekBar.progress = oOOo0Oo.oOOo0Oo().oO0O00o()  // 读取原有配置
        binding.confirmButton.setThrottledClickListener {
            // This applies the position again, even though the listener already applied it on each
            // change.
            applyScale(this, binding.seekBar.progress)
            dismiss()
        }
        MmkvStore.getInstance().mmkv.encode(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 173),
            System.currentTimeMillis()
        )
    }

    override fun initData() {
        // 不做任何处理
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventDispatcher.log(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 133))
    }

    companion object {
        init {
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 89)
        }
    }

}

// 按档位应用字号
internal fun applyScale(dialog: TextScaleDialog, which: Int) {
    val manager = oOOo0Oo.oOOo0Oo()
    // The confirm button and every seek bar change both end here, with which ranging from 0 to 2
    // because the bar's max is 2.
    manager.oO0O00o_4.o0oOo(manager.o00o0O(which))

}
