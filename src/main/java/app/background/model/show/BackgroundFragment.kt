/*
 * Hosts a ViewPager of background tab pages, paired with a TabLayout, and backed by a
 * ChangeBgViewModel scoped to the activity. When the network is unavailable it shows an empty
 * layout and a toast. onCreateView checks connectivity, loads page data only when online, wires
 * the retry button and observes the view model's type names. initView attaches the adapter, the
 * tab mediator and the tab-selection listener. onResume checks connectivity again so the empty
 * layout matches the current state.
 */
package app.background.model.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.camera.result.ChangeBgViewModel
import app.common.base.BaseFragment
import app.ui.feature.background.databinding.NetworkErrorBindingBase
import app.base.core.common.di.holder.AppComponentHolder
import app.core.base.common.util.network.NetworkOptimizer
import app.navigation.setThrottledClickListener
import app.text.codec.bytes.decoder.ByteTextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/change/background/bg")
class BackgroundFragment(): BaseFragment<NetworkErrorBindingBase>() {

    companion object {
        const val initialIndex = 0
    }

    /**
     * The store belongs to the activity, so other fragments in that activity that ask for
     * ChangeBgViewModel this way get the same instance.
     */
    val viewModel: ChangeBgViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgViewModel::class.java)
    }

    /**
     * Created empty on first access; this code never adds to it.
     */
    val pageList: MutableList<BackgroundTabFragment> by lazy(NewListInitializer)

    val tagList: MutableList<String> by lazy(NewStringListInitializer)

    override fun provideViewModel(): ChangeBgViewModel = viewModel

    override fun initData() {}

    /**
     * Returns true and hides the empty layout when online. Otherwise it shows the layout, toasts a
     * decoded message with the app context and duration 0 (short), and returns false.
     */
    fun updateEmptyState(): Boolean {
        return if (NetworkOptimizer
                .isNetworkAvailable(requireContext())) {
            binding.emptyLayout.visibility = View.GONE
            true
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            val toast = Toast.makeText(AppComponentHolder.baseAppComponent.context, ByteTextDecoder.decode(byteArrayOf(), 166), 0)
            toast.show()
            false
        }
    }

    override fun initView() {
        val adapter = ThumbnailAdapter(this, requireActivity())
        // Pre-loading of pages on the left and right (Pre-loading of Adjacent Pages)
        binding.viewPager.offscreenPageLimit = 2
        // Stops the pager from saving and restoring its own state, so pages are rebuilt from the
        // adapter after recreation.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = adapter
        // Both flags are true: tabs refresh when the adapter data changes, and tab clicks scroll
        // smoothly. TabTitleConfigurator sets each tab's title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, TabTitleConfigurator(this)).attach()
        binding.tabLayout.addOnTabSelectedListener(Callback2())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(ByteTextDecoder.decode(byteArrayOf(), 114))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val isNetworkUseable = updateEmptyState()
        // Page data is requested only when a network is available.
        if (isNetworkUseable) {
            viewModel.loadPageData()
        }
        binding.retryLayout.retryButton.setThrottledClickListener(ThumbnailClickHandler(this))
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not added twice when the view is created again.
        viewModel.typeNames.observe(viewLifecycleOwner, OwnerObserver(this))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toast appears again each time the fragment resumes while
        // offline.
        updateEmptyState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NetworkErrorBindingBase {
        return NetworkErrorBindingBase.inflate(inflater, container, false)
    }
}
