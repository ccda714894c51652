/*
 * Shows a list of apps in a recycler view and opens a details page for the tapped entry. When the
 * view is set up, it starts a background reload of the source data, sets up the title bar,
 * connects the adapter and the click routing, and then observes AppList.channel so that each
 * published list replaces the adapter's contents. The adapter is created on the first getAdapter()
 * call and is shared by the recycler view, the click listener and the observer.
 */
package app.notify.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.R
import app.databinding.NotifyAppBinding
import app.audio.list.NotifyAppAdapter
import app.notification.cache.BaseScanStatusView as AppList
import app.ui.model.MenuEntry as NotifyApp
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.base.BaseFragment
import oOOOOoO0.oO0o0000.o0Oo00o0.oO0o000_2

@Route(path = "/new_tools/notify/app")
class NotifyAppFragment : BaseFragment<NotifyAppBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val adapterLazy: Lazy<NotifyAppAdapter> = lazy {
        NotifyAppAdapter()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotifyAppBinding {
        return NotifyAppBinding.inflate(inflater, container, false)
    }

    override fun initView() = with(binding) {
        // Reload the list of notifying apps away from the main thread
        fragmentScope.launch(Dispatchers.Default) {
            app.notification.cache.initSourceData()
        }

        titleBar.run {
            setTitle(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 33))
            applyBackground(R.color.notify_color)
            // The first callback finishes the host activity; the second callback does nothing.
            setCallbacks({
                requireActivity().finish()
            }, {})
        }
        recyclerView.run {
            layoutManager = oO0o000_2(requireContext())
            adapter = this@NotifyAppFragment.getAdapter()
        }
        // Only the list position is sent as "Index", so the details page must read the same list
        // in the same order for the entry to match.
        getAdapter().setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build(RoutePath.Notify.PAGE_APP_DETAILS)
                .withInt("Index", position).navigation(requireActivity())
        }
        AppList.channel.observe(this@NotifyAppFragment, ListObserver())
    }

    fun getAdapter(): NotifyAppAdapter {
        return adapterLazy.value
    }

    inner class ListObserver : Observer<MutableList<NotifyApp>> {
        /**
         * The whole list is handed over as received on each change, even if it is null.
         */
        override fun onChanged(list: MutableList<NotifyApp>?) {
            getAdapter().setList(list)
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
