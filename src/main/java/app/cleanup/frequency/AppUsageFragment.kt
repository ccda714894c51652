/*
 * Shows the apps held in the activity-wide CleanupState as a list and keeps the list in step with
 * that state. onCreate gets the shared CleanupState, and onActivityCreated attaches two observers.
 * One rebuilds the AppManagerAdapter whenever selectedItems changes and stores it in the state's
 * items at index 1. The other re-sorts the list when selectionLive flags index 1 or 2. onResume
 * adds a SearchResultObserver on title, which calls back through the companion's static helpers;
 * the first observer must have built the adapter before refreshList or applySelection run.
 */
package app.cleanup.frequency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.common.R
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.menu.model.AppInfo
import app.cleanup.state.CleanupState
import app.prefs2.PrefsWriter
import app.util.text.codec.core.StringDecoder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import app.cleanup.frequency.NoOpIntCallback as ItemCheckListener

internal class AppUsageFragment : Fragment() {
    /**
     * Reassigned to the state's own set on each selectedItems change, so this field and the
     * adapter built from it refer to the same set object.
     */
    private var selectedApps: MutableSet<AppInfo> = mutableSetOf()
    lateinit var viewModel: CleanupState
    var appList: RecyclerView? = null
    /**
     * Assigned only inside the selectedItems observer, so refreshList or applySelection running
     * before the first change throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AppManagerAdapter


    // 取消选中逻辑
    private fun applySelection(apps: MutableSet<AppInfo>) {
        // A stored preference entry is removed before the adapter's items are replaced.
        PrefsWriter.removeEntry(StringDecoder.decode(byteArrayOf(), 10))
        adapter.updateItems(apps)
        // After the new items are loaded, the item listener is replaced by NoOpIntListener.
        adapter.setListener(NoOpIntListener())

    }

    private fun refreshList(sortType: String) {
        // An empty set has nothing to order, so both the sort and the adapter refresh are skipped.
        if (selectedApps.isEmpty()) return
        
        // sortType is matched against keys from oO0O00o.oO0oOO00; a value matching neither branch
        // leaves the list as it is.
        when (sortType) {
            oO0O00o.oO0oOO00(
                byteArrayOf(), 
                40
            ) -> {
                var sorted_list: MutableList<AppInfo> = ArrayList()
                sorted_list = selectedApps.sortedWith(CodeComparator()) as MutableList<AppInfo>
                // Refilling the same set in place, rather than assigning a new one, lets the
                // adapter built on this set show the new order without being recreated.
                selectedApps.clear()
                selectedApps.addAll(sorted_list)
                adapter.notifyDataSetChanged()
            }
            oO0O00o.oO0oOO00(
                byteArrayOf(), 
                178
            ) -> {
                var sorted_list: MutableList<AppInfo> = ArrayList()
                sorted_list = selectedApps.sortedWith(ItemNameComparator()) as MutableList<AppInfo>
                selectedApps.clear()
                selectedApps.addAll(sorted_list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun
            onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With viewLifecycleOwner as owner, this observer is removed when the fragment's view is
        // destroyed.
        viewModel.selectedItems.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                selectedApps =  viewModel.selectedItems.value!! as MutableSet<AppInfo>
                appList = view?.findViewById(R.id.rv_appList)
                // Every change builds a new adapter over the new set instead of updating the
                // previous adapter.
                adapter = AppManagerAdapter(
                    selectedApps,
                    requireActivity(),
                    false
                )
                // The new adapter replaces whatever is in slot 1 of the state's items each time
                // this observer runs.
                viewModel.items[1] = adapter
                if (appList != null){
                    appList!!.layoutManager = LinearLayoutManager(requireContext())
                }
                appList?.adapter = adapter;
                adapter.notifyDataSetChanged()

                adapter.setListener(ItemCheckListener())
            }
        })

        viewModel.selectionLive.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                //当前选中tab才处理
                if (viewModel.selectionLive.value?.get(1) == true) {
                    refreshList(StringDecoder.decode(byteArrayOf(), 57))
                }
                if (viewModel.selectionLive.value?.get(2) == true) {
                    refreshList(oO0O00o.oO0oOO00(byteArrayOf(), 95))
                }
            }
        })


    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchInput: EditText = activity?.findViewById<EditText>(R.id.search)!!
        val checkedAppsCounterText: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        val checkedAppsCounter: LinearLayout = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        viewModel = ViewModelProvider(requireActivity()).get(CleanupState::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the view for this fragment
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The activity is the lifecycle owner here, so this observer stays attached after the
        // fragment's view is destroyed, and each resume registers another one.
        this.viewModel.title.observe(requireActivity(), SearchResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // The forms its search observer calls these in.
        @JvmStatic fun getViewModel(fragment: AppUsageFragment): CleanupState = fragment.viewModel
        @JvmStatic fun applySelection(fragment: AppUsageFragment, apps: MutableSet<AppInfo>) = fragment.applySelection(apps)
    }
}
