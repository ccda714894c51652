/*
 * Shows a web page under a toolbar. It reads a title, URL and referrer from its arguments, sets
 * the title on the toolbar and sends toolbar navigation clicks to the activity's back handling. It
 * then creates a WebFragment through ARouter, passing it the URL and referrer, and adds it into
 * the binding's linear layout. All of this runs in onActivityCreated, after createBinding has
 * produced the binding.
 */
package app.pipe.sense.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ui.base.BaseActivity
import app.common.base.BaseFragment
import app.core.base.lib.common.component.WebFragment
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.web.binding.LinearToolbarBinding
import app.text.codec.runtime.impl.TextUtil
import com.alibaba.android.arouter.facade.annotation.Route
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * 网页嵌入页
 *
 */
@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseFragment<ViewDataBinding>() {

    /**
     * These three fields stay empty until onActivityCreated fills them from the arguments, and a
     * missing key leaves an empty string.
     */
    var title = ""
    var url = ""
    var referrer = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // onActivityCreated casts binding back to LinearToolbarBinding, so this inflate call and
        // those casts must use the same type.
        return LinearToolbarBinding.inflate(inflater, container, false)
    }

    override fun initData() { }

    /**
     * The navigation click uses a safe cast to BaseActivity, so it does nothing when the fragment
     * is hosted by any other kind of activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        title = arguments?.getString(oO0O00o.oO0oOO00(byteArrayOf(), 78), "").toString()
        url = arguments?.getString(TextUtil.decode(byteArrayOf(), 226), "").toString()
        referrer = arguments?.getString(oO0O00o.oO0oOO00(byteArrayOf(), 67), "").toString()

        // 工具条
        (binding as LinearToolbarBinding).toolbar.title = title
        (binding as LinearToolbarBinding).toolbar.setNavigationOnClickListener {
            (activity as? BaseActivity)?.onBackPressed()
        }

        // 网页
        val fragment = Router.getInstance().build(TextUtil.decode(byteArrayOf(), 49))
            .withString(oO0O00o.oO0oOO00(byteArrayOf(), 79), url)
            .withString(oO0O00o.oO0oOO00(byteArrayOf(), 89), referrer)
            .navigation() as WebFragment
        // Adding the page through childFragmentManager ties the WebFragment to this fragment's
        // lifecycle; the tag is the string returned by oO0O00o.oO0oOO00.
        childFragmentManager.beginTransaction()
            .add((binding as LinearToolbarBinding).linearLayout.id, fragment, oO0O00o.oO0oOO00(byteArrayOf(), 40))
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
