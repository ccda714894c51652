/*
 * Shows a dialog that hosts a web page in a child fragment, with content laid out behind the
 * system bars and into the display cutout. onCreateView inflates the binding first;
 * onActivityCreated then reads the URL, title and extra text from the arguments, sets up the
 * toolbar, asks WebRouter for the page fragment and adds it to the binding's container. Every
 * dismissal, including the toolbar's navigation button, sets result code 1 before the base class
 * handles it.
 */
package app.dialog.web

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.pipe.sense.web.WebRouter
import app.feature.open.R
import app.lifecycle2.open.databinding.DialogWebBinding
import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder
import app.base.dialog.BaseDialogFragment as ClickHandler

@Route(path = "/open/dialog/web")
class WebDialogFragment : ClickHandler() {
    var title: String = ""
    var url: String = ""
    var extraText: String = ""

    /**
     * Set in onCreateView, which runs before onActivityCreated reads it.
     */
    lateinit var binding: DialogWebBinding

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override
    fun getBackgroundDrawable(): Drawable {
        val drawable = resources.getDrawable(android.R.color.white, null)!!
        return drawable
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // let the content lay out behind the system bars
                val decorView = AdUtils.invokeOnWindow(byteArrayOf(), 228, window, 0)
                AdUtils.invokeOnView(byteArrayOf(), 201, decorView, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // Cutout mode exists only from API 28; SHORT_EDGES lets the window extend into the
                // cutout.
                if (Build.VERSION.SDK_INT >= 28) {
                    val attributes = window.attributes
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    // Reassigning the attributes is what applies the change to the window.
                    window.attributes = attributes
                }
            }
        }
        // A key absent from the arguments yields the empty default.
        title = arguments?.getString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 106), "").toString()
        url = arguments?.getString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 30), "").toString()
        extraText = arguments?.getString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 160), "").toString()
        val toolbar = binding.toolbar
        toolbar.title = title
        // Dismissing here goes through onDismiss, so the result code is still set.
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        requireContext()
        val request = WebRouter.WebRequest(
            url,
            title,
            subtitle = extraText ?: "",
        )
        // The returned fragment is the one added to the container below.
        val destroyClearAble = WebRouter.routeToProvider(request)

        val mChildFragmentManager = childFragmentManager
        val fragmentTransaction = mChildFragmentManager.beginTransaction()
        val container = binding.container
        // op code 1 adds the fragment to the container
        fragmentTransaction.add(
            container.id,
            destroyClearAble,
            StringDecoder.decode(byteArrayOf(), 137),
        )
        // commit is asynchronous, so the child fragment attaches on a later main-thread pass.
        fragmentTransaction.commit()

    }

    override fun getWindowAnimations(): Int {
        return -1
    }

    override fun getDialogWidth(): Int {
        return -1
    }


    override fun getDialogHeight(): Int {
        return 49
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(di: DialogInterface) {
        setResultCode(1)
        super.onDismiss(di)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Not attached to container here; the stored binding feeds onActivityCreated.
        binding = ViewDataBinding.inflateInternal(inflater, R.layout.open_dialog_web, container, false, null)
        return binding
    }

    override fun releaseBinding() {

    }

    companion object {
        /**
         * Runs once when the class is loaded; the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 98)
        }
    }
}
