/*
 * Shows a two-column grid of tool items fed by a view model shared with the host activity.
 * createViewModel builds that model through a factory, and observeEvents subscribes to its
 * toolsData, replacing the lazily built adapter's items on each emission. initDialog hands the
 * camera system service to TorchController, styles the toolbar and installs the grid layout
 * manager. onStop and onDestroyView switch the torch off and redraw the list.
 */
package app.cleanup.tools.ui

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.cleanup.tools.menu.CleanupToolsMenuAdapter
import app.cleanup.tools.ui.torch.TorchController
import app.common.util.kotlin.ext.delegate.LazyUtils
import app.context.AppGlobals
import app.cleanup.databinding.CleanupToolsBinding as ToolsFragmentBinding
import app.cleanup.tools.ui.ToolViewModelFactory as CameraStateListener
import app.log.Log2
import app.widget.adapter.RecommendListAdapter
import app.util.text.codec.core.StringDecoder
import app.text.format.runtime.AdUtils
import app.tools.model.ToolItem
import app.tools.model.ToolItemList
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

@Route(path = "/cleanupx/fragment/tab_home")
class HomeTabFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {



    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_tools

    @JvmField
    val adapterLazy = LazyUtils.createLazy {
        RecommendListAdapter().apply {
            val binder = CleanupToolsMenuAdapter()
            binder.itemClickListener = CleanupItemClickListener(this@HomeTabFragment, this)
            register(ToolItem::class.java,binder)
        }
    }




    /**
     * Reads through adapterLazy, so every access returns the same adapter instance.
     */
    val adapter: RecommendListAdapter by adapterLazy

    /**
     * Only logs; the list contents arrive through the toolsData observer instead.
     */
    override fun loadData() {
        Log2.logInfo(oO0O00o.oO0oOO00(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 253) + this)



    }

    override fun observeEvents() {
        super.observeEvents()
        Log2.logInfo(oO0O00o.oO0oOO00(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 36) + this)

        (viewModel as ToolsViewModel).toolsData.observe(viewLifecycleOwner, Observer { toolItemList: ToolItemList ->
            val zeroValue = ZERO_VALUE
            // The adapter is assigned to the list only when this call returns null; otherwise the
            // current assignment is left as it is.
            if (AdUtils.getViewOrNull(byteArrayOf(), 75, (binding as ToolsFragmentBinding).recyclerView) == null) {
                (binding as ToolsFragmentBinding).recyclerView.adapter = adapter

            }

            // A null items field yields an empty list, which clears the grid; notifyDataSetChanged
            // rebinds every row because no diff is computed.
            val items = ArrayList<ToolItem>()
            toolItemList.items?.let { items.addAll(it) }
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        })
    }

    override fun initDialog() {
        Log2.logInfo(oO0O00o.oO0oOO00(byteArrayOf(), 28), oO0O00o.oO0oOO00(byteArrayOf(), 242) + this)

        TorchController.torchOn = false
        // If the service lookup returns null, a NullPointerException is thrown before the
        // CameraManager cast is reached.
        val systemService = AppGlobals.getAppContext().getSystemService(StringDecoder.decode(
                byteArrayOf(),
                254
        ))
                ?: throw NullPointerException(oO0O00o.oO0oOO00(byteArrayOf(), 218)
                )
        TorchController.cameraManager = systemService as CameraManager

        TorchController.torchOn = false
        (binding as ToolsFragmentBinding).toolbarLayout.appBar.setBackgroundColor(Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 232)
        ))
        (binding as ToolsFragmentBinding).toolbarLayout.toolbar.apply {
            setTitle(oO0O00o.oO0oOO00(byteArrayOf(), 141)
            )

            // Navigation clicks go to the activity's back handling; with the icon cleared below,
            // no navigation button is drawn.
            setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.onBackPressed()
                }
            })
            navigationIcon = null
        }

        // Two columns per row.
        val layoutManager = GridLayoutManager(context, 2)
        (binding as ToolsFragmentBinding).recyclerView.setLayoutManager(layoutManager)
    }

    override fun releaseBinding() {

    }
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen switches the torch off, then rows are rebound after that change.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    /**
     * Scoping the provider to the activity shares one ToolsViewModel across its fragments;
     * observeEvents relies on this cast target.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = CameraStateListener()
        return ViewModelProvider(requireActivity(), factory)
            .get(ToolsViewModel::class.java)
    }

    companion object {
        const val ZERO_VALUE = 0

        init {
            // Return value is discarded.
            StringDecoder.decode(byteArrayOf(), 32)
        }
    }
}
