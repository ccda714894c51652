/*
 * Shows the recycled items for one key in a three-column grid and tracks which are selected
 * through the shared SelectionStore. newInstance puts the key in the arguments, and initDialog
 * reads it, sets the labels and observes both the item list and the store's selection. loadData
 * wires the adapter, the spacing and the select-all icon. Per-item toggles go through
 * SelectionToggleListener.
 */
package app.cleanup.databinding

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.framework.android.widget.drawable.EdgeSpacing
import app.cleanup.adapter.RecycledAdapter
import app.gallery.entity.RecycledItem
import app.cleanup.databinding.layout.CleanupxWechatFragmentRecycledBinding
import app.tasks.SelectionStore as TaskRegistry
import com.vellafen.gallery.viewmodel.RecycledViewModel
import app.ui.binding.base.BaseBindingFragment
import app.context.AppGlobals
import app.util.text.builder.StringOps as ReflectCalls
import app.util.text.codec.core.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter as TypeListAdapter
import app.cleanup.databinding.ViewModelFactoryProvider as ViewModelFactoryProducer
import app.text.TextDecoder
import java.util.ArrayList

internal class SelectionFragment : BaseBindingFragment<CleanupxWechatFragmentRecycledBinding, RecycledViewModel>() {


    val selected = mutableListOf<RecycledItem>()
    val receiver = ArrayList<RecycledItem>()

    /**
     * Set only in initDialog when arguments exist; getItems and getKey throw if key is read before
     * it is set.
     */
    private lateinit var key: String
    private val adapter = TypeListAdapter()
    private var isSelectAll = false

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_recycled
    }

    override fun initDialog() {
        arguments?.let {
            // getString falls back to an empty string when the entry is missing, so key is always
            // set here.
            key = it.getString(TextDecoder.decode(byteArrayOf(), 220), "")
            // One label goes to both deleteMedia and sizeTotal, picked by whether key contains the
            // decoded marker.
            val temp = if (key.contains(StringDecoder.decode(byteArrayOf(), 0))) {
                StringDecoder.decode(byteArrayOf(), 162)
            } else {
                StringDecoder.decode(byteArrayOf(), 210)
            }
            binding.deleteMedia.text = temp
            binding.sizeTotal.text = temp
        }

        (viewModel as RecycledViewModel).getItems(key).observe(requireActivity(), RecycledItemsObserver(this))
        // The selection is observed with the fragment as lifecycle owner, unlike the item list
        // above, which uses the activity and so keeps observing while the activity lives.
        TaskRegistry.instance.items.observe(this, SelectionObserver(this))
    }

    override fun loadData() {
        // All RecycledItem rows use one RecycledAdapter; taps go to RecycledItemCallback, and its
        // listener toggles the item in the store.
        adapter.register(
            RecycledItem::class.java as Class<Any>,
            RecycledAdapter().apply {
                itemClickListener = RecycledItemCallback(this@SelectionFragment)
                listener = SelectionToggleListener()
            }
        )

        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        // 8dp, rounded to the nearest pixel
        val spacing = (ReflectCalls.displayMetrics(
            byteArrayOf(), 40,
            AppComponentHolder.baseAppComponent.context().resources
        ).density * 8.0F + 0.5F).toInt()
        // At density 2.625 the spacing above is 21.5 before truncation, giving 21 px; orientation
        // 0 makes the divider horizontal.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireActivity(), 0).apply {
                setDrawable(EdgeSpacing(spacing))
            }
        )
        binding.recyclerView.adapter = adapter

        binding.selectIcon.setOnClickListener {
            isSelectAll = !isSelectAll
            if (isSelectAll) {
                binding.selectIcon.background =
                    AppGlobals.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            } else {
                binding.selectIcon.background =
                    AppGlobals.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }

            // Passes the negation of the new state, so checking the icon sends false and
            // unchecking sends true.
            TaskRegistry.instance.applyItems(selected, !isSelectAll)
        }
    }

    override fun createViewModel(): RecycledViewModel {
        return createViewModelLazy(
            RecycledViewModel::class,
            ViewModelStoreProducer(this),
            factoryProducer = ViewModelFactoryProducer(this)
        ).value
    }

    override fun releaseBinding() {


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 96)
        }

        /**
         * Gives code outside the class read access to the private key; it throws if initDialog has
         * not set key yet.
         */
        fun getKey(fragment: SelectionFragment) = fragment.key

        fun newInstance(key: String): SelectionFragment {
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 22), key)
            val fragment =
                SelectionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
