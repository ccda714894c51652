/*
 * A header fragment listing the sections of a RedPacketFunction scene store. loadData copies the
 * store's sections into items, and initDialog shows a sorted copy of them in a RecyclerView whose
 * adapter renders each SortKey with a HostDelayAdapter that shows delay text. The list is only
 * filled if loadData has run first.
 */
package app.landing.header

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.widget.adapter.RecommendListAdapter
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.ui.scenes.R
import app.scenes.adapter.HostDelayAdapter
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.antivirus.scenes.data.SortKey
import app.ui.scenes.databinding.ScenesFragmentLandingHeaderEnvelopeBinding
import app.antivirus.scenes.model.RedPacketFunction

class EnvelopeHeaderFragment :

    BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    /**
     * Stays null unless loadData finds a RedPacketFunction store.
     */
    private var items: List<SortKey>? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_envelope
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDialog() {
        (binding as ScenesFragmentLandingHeaderEnvelopeBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        // The lazy block runs on the first .value read just below, so every later read reuses that
        // one adapter.
        val adapter = lazy {

            val adapter = HostDelayAdapter()
            adapter.showDelayText = true
            val listAdapter = RecommendListAdapter()
            listAdapter.register(SortKey::class, adapter)
            listAdapter
        }
        (binding as ScenesFragmentLandingHeaderEnvelopeBinding).recyclerView.adapter = adapter.value

        val items = items
        if (items.isNullOrEmpty().not()) {
            // Sorting a copy leaves the store's own list in its original order; the order comes
            // from SortKey's Comparable implementation.
            val tempList = ArrayList<SortKey>(items!!)
            tempList.sort()
            adapter.value.setItems(tempList)
        }
        // Runs even when items is null or empty.
        adapter.value.notifyDataSetChanged()
    }

    override fun loadData() {
        val scenesViewModel = viewModel as ScenesViewModel
        val store = scenesViewModel.getSceneStore()
        if (store is RedPacketFunction) {
            items = store.sections
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun releaseBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
