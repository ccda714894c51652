/*
 * Shows the news container: on first resume it observes CacheRegistry's entryChannel through a
 * FragmentSwitchObserver bound to the view lifecycle, and refreshUi loads the start index and
 * channel id from the arguments. Its view model is scoped to the activity, not the fragment. Any
 * child fragment held in pendingTask is removed when the view is destroyed.
 */
package app.news.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.ApiViewModel
import app.cache.FragmentSwitcher
import app.image.config.CacheRegistry
import app.news.R
import app.util.text.codec.core.StringDecoder
import app.ui.base.BaseFragment
import app.ui.item.binding.LoadingBinding

/**
 * 新闻 Fragment。
 */
class NewsFragment : BaseFragment<androidx.databinding.ViewDataBinding, ApiViewModel>() {

    companion object { @JvmField val companion = this }

    @JvmField var initialIndex: Int = 0

    @JvmField var channelId: String = ""

    override fun onFirstResume() {
        CacheRegistry.getInstance().entryChannel
            .observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    override fun refreshUi() {
        // When there are no arguments, this falls back to 0, and channelId falls back to an empty
        // string.
        initialIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 79), 0) ?: 0
        channelId = arguments?.getString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 180), "") ?: ""

    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)
    }

    @JvmField var pendingTask: Fragment? = null

    fun removePendingTask() {
        // 从子 FragmentManager 中移除尚在等待的 Fragment
        val current = pendingTask
        if (current != null) {
            // commitAllowingStateLoss lets this run after the state is saved, as it can be when
            // called from onDestroyView.
            childFragmentManager.beginTransaction().remove(current).commitAllowingStateLoss()
        }
        pendingTask = null
    }

    override fun getLayoutId(): Int
        = R.layout.news_fragment_container

    override fun startTimer() {
        (binding as LoadingBinding).progressBar.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removePendingTask()
    }
}
