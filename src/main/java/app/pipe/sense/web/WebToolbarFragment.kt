/*
 * Shows a toolbar page registered at the route /pipe/sense/webToolbar. It inflates the toolbar
 * layout through data binding. Once the activity is created, it fetches a WebRouter.WebRequest
 * from SharedStore, puts its title on the toolbar and makes the navigation icon finish the host
 * activity. With no stored request, the toolbar keeps its layout defaults and the icon gets no
 * listener.
 */
package app.pipe.sense.web

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.core.common.page.ProtobufReader
import app.base.ui.core.common.store.SharedStore
import app.kit.data.cache.store.ext.fetch
import app.pipe.sense.R
import app.web.binding.ToolbarBinding
import app.text.decode.core.common.Victor
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : ProtobufReader() {
    /**
     * Holds the title copied from the request and stays empty when none is found.
     */
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false leaves attaching the view to the host.
        return DataBindingUtil.inflate<ToolbarBinding>(
                inflater, R.layout.pi__layout_web_toolbar,
                container, false, null
        )
    }

    /**
     * Nothing loads lazily, because all setup runs in onActivityCreated.
     */
    override fun onLazyLoad() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val webRequest: WebRouter.WebRequest? = SharedStore.sharedInstance()
                .fetch<WebRouter.WebRequest>(
                        Victor.decode(byteArrayOf(), 112)
                )
        if (webRequest == null) return
        title = webRequest.title
        (binding() as ToolbarBinding?)!!.toolbar.setTitle(title)
        (binding() as ToolbarBinding?)!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val activity: Activity? = getActivity()
                // Does nothing if the fragment is no longer attached to an activity.
                activity?.finish()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
