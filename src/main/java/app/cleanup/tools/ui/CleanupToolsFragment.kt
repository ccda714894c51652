/*
 * Shows the cleanup tool items as a two-column grid. loadData sets up the toolbar, the layout
 * manager and the torch controller's camera service, and observeEvents subscribes to the
 * ToolsViewModel and refills the adapter on each emission. The view model is scoped to the host
 * activity through ToolViewModelFactory, so other fragments of that activity that ask for
 * ToolsViewModel get the same instance. Item taps go through ToolItemClickListener back to that
 * view model. When the fragment stops or its view is destroyed, the torch is turned off and the
 * grid is redrawn.
 */
package app.cleanup.tools.ui

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.R
import app.cleanup.databinding.CleanupToolsBinding
import app.cleanup.tools.menu.CleanupToolsMenuAdapter as ToolItemBinder
import app.cleanup.tools.ui.torch.TorchController
import app.common.ext.core.util.delegates.lazyValue
import app.context.AppGlobals
import app.data.store.prefs.core.flags.FlagStore
import app.log.Log2
import app.support.calls.core.CallHelper
import app.text.TextDecoder
import app.tools.model.ToolItem
import app.tools.model.ToolItemList
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.widget.adapter.RecommendListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.text.codec.core.StringDecoder

@Route(path = "/cleanupx/fragment/tools")
class CleanupToolsFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    /**
     * Created on first access with one binder for ToolItem rows. Inside apply, this is the
     * adapter, so the click listener gets the adapter that raised the tap and can update it.
     */
    val toolsAdapter: RecommendListAdapter by lazyValue {
        RecommendListAdapter().apply {
            registerBinder(ToolItem::class.java,
                ToolItemBinder().also {
                    it.itemClickListener =
                        ToolItemClickListener(
                            this@CleanupToolsFragment,
                            this
                        )
                })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_tools
    }

    override fun releaseBinding() {
    }

    override fun initDialog() {
        Log2.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                38
            ), TextDecoder.decode(byteArrayOf(), 47).plus(this)
        )
    }

    override fun observeEvents() {
        super.observeEvents()
        Log2.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                192
            ), StringDecoder.decode(byteArrayOf(), 241).plus(this)
        )
        (getViewModel() as ToolsViewModel).toolsData.observe(viewLifecycleOwner,
            Observer { data: ToolItemList ->
                (binding as CleanupToolsBinding).recyclerView.let {
                    // The adapter is set only when the helper call on this recycler view returns
                    // null; otherwise the current adapter is kept.
                    if (CallHelper.call(byteArrayOf(), 61, it) == null) {
                        it.adapter = toolsAdapter
                    }
                }
                // Builds a fresh list on every emission. A null items field leaves it empty, which
                // clears the grid instead of keeping the old rows.
                val listData = arrayListOf<ToolItem>()
                data.items?.let {
                    listData.addAll(it)
                }
                // No diff is computed, so every cell is redrawn after the items are replaced.
                toolsAdapter.setItems(listData)
                toolsAdapter.notifyDataSetChanged()
            })
    }

    override fun loadData() {
        // Clears a flag in FlagStore before the screen is set up.
        FlagStore.instance.setFlag(StringDecoder.decode(byteArrayOf(), 36), false)
        Log2.logInfo(
            TextDecoder.decode(
                byteArrayOf(),
                235
            ), StringDecoder.decode(byteArrayOf(), 105).plus(this)
        )
        // The torch state is set to off before and after the camera service is fetched from the
        // application context, so the controller begins in the off state with a usable manager.
        TorchController.torchOn = false
        TorchController.cameraManager = AppGlobals.getAppContext()
            .getSystemService(TextDecoder.decode(byteArrayOf(), 254)) as CameraManager
        TorchController.torchOn = false
        // This local shadows the property with the concrete binding type, which gives access to
        // the toolbar and the recycler view.
        val binding = binding as CleanupToolsBinding
        binding.toolbarLayout.appBar.setBackgroundColor(Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            134
        )))
        binding.toolbarLayout.toolbar.let {
            it.title = StringDecoder.decode(
                byteArrayOf(),
                135
            )
            it.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The navigation icon acts as back. The activity can be null once the fragment
                    // is detached, hence the safe call.
                    activity?.onBackPressed()
                }
            })
        }
        binding.recyclerView.let {
            // Two columns; items fill each row from left to right.
            it.layoutManager = GridLayoutManager(context, 2)
        }

    }

    override fun createViewModel(): BaseViewModel {
        // The view model is scoped to requireActivity(), so it outlives this fragment's view. The
        // factory is needed because ToolsViewModel is built with a ToolsProvider.
        return ViewModelProvider(requireActivity(),
            ToolViewModelFactory()).get(ToolsViewModel::class.java)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            TextDecoder.decode(byteArrayOf(), 36)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is switched off here and in onStop, whichever runs first, and the grid is
        // redrawn after the state change.
        TorchController.turnOff()
        toolsAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.turnOff()
        toolsAdapter.notifyDataSetChanged()
    }
}
