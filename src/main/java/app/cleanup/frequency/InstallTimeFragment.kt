/*
 * Shows the cleanup app list in a RecyclerView and keeps it in step with a CleanupState shared
 * through the hosting activity. When that state publishes its selected set, the fragment takes the
 * set, builds an adapter over it and stores the adapter in slot 3 of the state's items. Flags 5
 * and 6 of selectionLive reorder the set through filterSelectionByKey. A receiver registered in
 * onStart drops entries whose package matches an incoming intent's data string. The companion
 * functions take the fragment as an argument and work on its adapter, set and view model.
 */
package app.cleanup.frequency

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.common.R
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.menu.model.AppInfo
import app.cleanup.state.CleanupState
import app.prefs2.PrefsWriter
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.receiver2.ActionBroadcastReceiver
import loadItems.collections.ListUtils
import loadItems.runtime.util.RedPacketDialogBinding
import support.fragment.app.Bundle2
import support.lifecycle.FragmentNavigatorBuilder
import ObserverRegistry.recycler.layout.ListLayoutManager
import app.util.text.codec.core.StringDecoder
import app.cleanup.frequency.NoOpIntCallback as AppSelectionCallback

/**
 * viewModel is assigned in onActivityCreated, and adapter only after selectedItems has emitted
 * once; any code that reads either one earlier throws UninitializedPropertyAccessException.
 */
class InstallTimeFragment : Bundle2() {

    var recyclerView: RecyclerView? = null
    lateinit var viewModel: CleanupState

    /**
     * Replaced on each emission by a cast of the view model's value, not a copy, so in-place sorts
     * and removals made here also change the set the view model holds.
     */
    var selectedItems = mutableSetOf<AppInfo>()
    lateinit var adapter: AppManagerAdapter
    lateinit var receiver: PackageReceiver

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = FragmentNavigatorBuilder(requireActivity())[CleanupState::class.java]
        // Each emission builds a new adapter over the newly published set and rebinds the list,
        // replacing the earlier adapter.
        viewModel.selectedItems.observe(viewLifecycleOwner) {
            selectedItems = viewModel.selectedItems.value as MutableSet<AppInfo>
            recyclerView = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(selectedItems, requireActivity(), true)
            // The receiver later reads slot 3 to call notifyDataSetChanged, so both places must
            // use the same index.
            viewModel.items[3] = adapter
            recyclerView?.layoutManager = ListLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.setListener(NoOpIntCallbackAlt())
        }
        viewModel.selectionLive.observe(viewLifecycleOwner) {
            // A null map makes both checks false. With both flags set, two passes run in this
            // order, and the second sort runs last.
            if (viewModel.selectionLive.value?.get(5) == true) {
                filterSelectionByKey(this, StringDecoder.decode(byteArrayOf(), 0x8F))
            }
            if (viewModel.selectionLive.value?.get(6) == true) {
                filterSelectionByKey(this, ByteTextDecoder.decode(byteArrayOf(), 0xAF))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchEditText = activity?.findViewById<EditText>(R.id.search)!!
        val unInstallBtnSize = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The activity is the lifecycle owner here, so the listener is tied to the activity's
        // lifecycle rather than to this fragment's view.
        viewModel.title.observe(requireActivity(), SearchFilterListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with the registration made in onStart.
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
        receiver = PackageReceiver()
        val intentFilter = IntentFilter().apply {
            addAction(ByteTextDecoder.decode(byteArrayOf(), 0x7A))
            addAction(StringDecoder.decode(byteArrayOf(), 0x76))
            addDataScheme(ByteTextDecoder.decode(byteArrayOf(), 0x70))
        }
        requireContext().registerReceiver(receiver, intentFilter)
    }

    inner class PackageReceiver() : ActionBroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            // A null intent or null action is ignored, and any action other than the single
            // matched one falls through without effect.
            intent?.let {
                val action = it.action
                if (action != null) {
                    when (action) {
                        StringDecoder.decode(byteArrayOf(), 0x28) -> {
                            // 删除
                            val packageName = intent.dataString
                            // Entries are matched by a fixed decoded prefix plus packageName
                            // compared with dataString, not by object identity. Removal mutates
                            // the set shared with the view model.
                            selectedItems.removeIf { getItem -> StringDecoder.decode(
                                byteArrayOf(), 0xFE) + getItem.packageName == packageName }
                            adapter.updateItems(selectedItems)
                            // After the selection observer has run, slot 3 holds the same adapter,
                            // so this refreshes the list that was just updated.
                            getViewModel(this@InstallTimeFragment).items[3]?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    // The forms its search listener calls these in.
    fun applySelection(selected: MutableSet<AppInfo>) = applySelection(this, selected)
    /**
     * Unlike filterSelectionByKey, this sorts a set supplied by the caller and never touches the
     * adapter.
     */
    fun filterSetByKey(set: MutableSet<AppInfo>, key: String) = filterSetByKey(this, set, key)

    companion object {
        @JvmStatic
        fun applySelection(fragment: InstallTimeFragment, selected: MutableSet<AppInfo>) {
            // Clears one stored preference entry, then pushes the new set to the adapter and
            // resets its listener.
            PrefsWriter.removeEntry(ByteTextDecoder.decode(byteArrayOf(), 0xA))
            fragment.adapter.updateItems(selected)
            fragment.adapter.setListener(AppSelectionCallback())
        }

        @JvmStatic
        fun getViewModel(fragment: InstallTimeFragment): CleanupState {
            return fragment.viewModel
        }

        @JvmStatic
        fun filterSelectionByKey(fragment: InstallTimeFragment, key: String) {
            // An empty set returns at once. A key that matches neither case leaves both the set
            // and the adapter unchanged.
            if (fragment.selectedItems.isEmpty()) return
            when (key) {
                StringDecoder.decode(byteArrayOf(), 0x12) -> {
                    val sortedList = ListUtils.sorted(fragment.selectedItems, HeadlineNativeManager())
                    // The sorted list is written back into the same set object so that other
                    // holders, including the view model, see it. The new order survives only if
                    // that set's type keeps insertion order.
                    fragment.selectedItems.clear()
                    fragment.selectedItems.addAll(RedPacketDialogBinding.asList(sortedList))
                    fragment.adapter.updateItems(fragment.selectedItems)
                }
                StringDecoder.decode(byteArrayOf(), 0x4D) -> {
                    val sortedList = ListUtils.sorted(fragment.selectedItems, ItemComparator())
                    fragment.selectedItems.clear()
                    fragment.selectedItems.addAll(RedPacketDialogBinding.asList(sortedList))
                    fragment.adapter.updateItems(fragment.selectedItems)
                }
            }
        }

        @JvmStatic
        fun filterSetByKey(fragment: InstallTimeFragment, set: MutableSet<AppInfo>, key: String) {
            // Same empty-set rule and clear-and-refill as filterSelectionByKey. The caller must
            // refresh any adapter itself.
            if (set.isEmpty()) return
            when (key) {
                ByteTextDecoder.decode(byteArrayOf(), 0xF6) -> {
                    val sortedList = ListUtils.sorted(set, SetSortComparator())
                    set.clear()
                    set.addAll(RedPacketDialogBinding.asList(sortedList))
                }
                StringDecoder.decode(byteArrayOf(), 0x48) -> {
                    val sortedList = ListUtils.sorted(set, KeyComparator())
                    set.clear()
                    set.addAll(RedPacketDialogBinding.asList(sortedList))
                }
            }
        }
    }

}
