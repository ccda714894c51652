/*
 * Dialog that shows a title over a background animation and dismisses itself when the animation
 * ends. Arguments supply the title and a flag choosing between two animation assets. Without
 * arguments the title is empty and the flag is true. The window has no dim, and its background is
 * a rounded, translucent dark shape.
 */
package app.ui.dialog.toast

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.dialog.BaseDialogFragment as ClickHandler
import app.base.view.dialog.widget.shape.drawable.BackgroundDrawable
import app.client.module.ui.R
import app.client.module.ui.databinding.AppContextHolder
import common.util.ext.size.dpToPx
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2

class NewUserGuideDialog : ClickHandler() {

    companion object {
        init {
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 136)
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 4)
        }
    }

    private var source: String = ""
    private var animate = true

    private lateinit var binding: AppContextHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): oOo0o0oO_2 {
        // The inflated object is cast to AppContextHolder; a binding of another type would throw
        // ClassCastException here.
        binding = oOo0o0oO_2.ooooOo0o(inflater, R.layout.magic_fragment_toast_dialog, container, false, null) as AppContextHolder
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, source stays "" and animate stays true.
        arguments?.let {
            source = it.getString(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 110), "")
            animate = it.getBoolean(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 203), true)
        }
        binding.txtTitle.text = source
        if (!animate) {
            binding.lotBg.setAnimation(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 151))
        } else {
            binding.lotBg.setAnimation(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 160))
        }
        binding.lotBg.oO0oo()
        // Dismissing with state loss allowed lets the dialog close at animation end even after the
        // host has saved its state.
        binding.lotBg.oOo0o0oO.oO000.o0O00OOo.add(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}

        })
    }

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun initView() {}

    override fun getBackgroundDrawable(): Drawable {
        // 0xCC222222 is ARGB, alpha 0xCC (204 of 255) over dark grey; toInt() is needed because
        // the literal exceeds Int range and is typed Long.
        return BackgroundDrawable(context, 0xCC222222.toInt()).apply {
            context?.let {
                // The radius is applied only when a context exists, with 12 dp converted to
                // pixels.
                setRadius(it.dpToPx(12))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes?.let { params ->
                params.dimAmount = 0f
                it.attributes = params
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
