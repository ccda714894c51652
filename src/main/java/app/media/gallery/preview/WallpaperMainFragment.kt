/*
 * Hosts the wallpaper screen: a tab strip over a content area, with a progress bar, empty text, an
 * error view and a retry button, all reached through the view binding. The view model comes from
 * the hosting activity, so other fragments of that activity share it. The fragment observes the
 * view model's events and states from onCreateView and its UI events from onResume. UI events
 * switch the progress bar and empty text on and off, while onResume also checks connectivity and
 * shows the error view in place of the tabs and content when offline.
 */
package app.media.gallery.preview

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cache.throttle.EventDispatcher
import app.base.core.common.di.holder.AppComponentHolder
import app.net.NetworkUtil
import app.util.text.codec.core.StringDecoder
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import app.ui.components.base.mvvm.ShowEmpty
import app.ui.components.base.mvvm.ShowIdle
import app.ui.components.base.mvvm.ShowLoading
import app.ui.components.base.mvvm.ViewEvent
import app.camera.image.LogProvider as Container
import app.ui.components.wallpaper.R
import app.feature.modules.wallpaper.databinding.WallpaperFragmentMainBinding
import app.wallpaper.viewmodel.WallpaperViewModel
import app.navigation.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * Wallpaper main screen with a scrollable tab bar and its page content.
 */
@Route(path = "/wallpaper/main")
class WallpaperMainFragment : BaseFragment<WallpaperFragmentMainBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Scoped to requireActivity(), so reading it before the fragment is attached throws;
     * NewInstanceFactory builds WallpaperViewModel through its no-argument constructor.
     */
    private val viewModelLazy: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    /**
     * Page fragments for the tabs; getPages hands out this same list object, so callers change it
     * in place, and onResume empties it when offline.
     */
    private val pageList by lazy { mutableListOf<WallpaperTabFragment>() }

    override fun provideViewModel(): BaseViewModel = getViewModel()

    fun getViewModel(): WallpaperViewModel = viewModelLazy

    /**
     * Access page fragments.
     */
    fun getPages(): MutableList<WallpaperTabFragment> = pageList

    /**
     * Update tab text style.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        // A tab without a custom view gets the shared layout once, and later calls reuse that
        // view; a null tab leaves tvTab null, so nothing is styled.
        if (tab?.customView == null) tab?.setCustomView(R.layout.magic_camera_tab_select)

        val tvTab = if (tab?.customView != null) tab.customView?.findViewById<TextView>(R.id.tab_custom_text_select) else null

        // Both states use 20dip text; only colour and weight differ, bold with the select colour
        // when selected, normal weight with the plain colour otherwise.
        if (selected) {
            tvTab?.also { view ->
                view.text = tab?.text.toString()
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                // The !! throws a NullPointerException when context is null, that is when the
                // fragment is not attached.
                view.setTextColor(context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                view.typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            tvTab?.also { view ->
                view.text = tab?.text.toString()
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                view.typeface = Typeface.DEFAULT
                view.setTextColor(context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    /**
     * Sets up the retry button to reload the wallpapers.
     */
    override fun initListener() {
        EventDispatcher.logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 4))
        (binding as WallpaperFragmentMainBinding).retryLayout.retryButton.setThrottledClickListener {
            getViewModel().loadWallpapers()
        }
    }

    /**
     * ShowIdle, ShowEmpty and the offline branch call this; it hides the empty text along with the
     * progress bar because ShowLoading shows both.
     */
    fun hideProgress() {
        (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.GONE
        (binding as WallpaperFragmentMainBinding).emptyText.visibility = View.GONE
    }

    /**
     * Inflates the main layout binding.
     */
    override fun createBinding(inflater: LayoutInflater, mainContainer: ViewGroup?): WallpaperFragmentMainBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        return WallpaperFragmentMainBinding.inflate(inflater, mainContainer, false)
    }

    override fun onResume() {
        super.onResume()
        // The owner is the fragment itself, not viewLifecycleOwner. ShowLoading makes the progress
        // bar and empty text visible, ShowIdle and ShowEmpty hide both through hideProgress, and
        // other ViewEvent types are ignored.
        getViewModel().uiEvents.observe(this@WallpaperMainFragment, Observer<ViewEvent> { viewEvent: ViewEvent ->
            when (viewEvent) {
                is ShowLoading -> {
                    Container.getLogger().logEvent(StringDecoder.decode(byteArrayOf(), 140))
                    (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.VISIBLE
                    (binding as WallpaperFragmentMainBinding).emptyText.visibility = View.VISIBLE
                }
                is ShowIdle -> {
                    Container.getLogger().logEvent(StringDecoder.decode(byteArrayOf(), 63))
                    hideProgress()
                }
                is ShowEmpty -> {
                    Container.getLogger().logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 57))
                    hideProgress()
                }
            }

        })

        // Without a network connection the error view replaces the tabs and the pages are dropped
        if (!isAdded || !NetworkUtil.hasActiveNetwork()) {
            // hideProgress runs first so a spinner left from an earlier ShowLoading does not stay
            // over the error view.
            hideProgress()
            (binding as WallpaperFragmentMainBinding).errorView.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).tabScroll.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).contentContainer.visibility = View.GONE
            // Clearing pageList leaves getPages empty until something adds pages again.
            pageList.clear()
            // The application context from AppComponentHolder lets the toast show even when
            // isAdded is false.
            Toast.makeText(AppComponentHolder.baseAppComponent.provideContext(), oO0O00o.oO0oOO00(byteArrayOf(), 66), Toast.LENGTH_SHORT).show()
        } else {
            (binding as WallpaperFragmentMainBinding).errorView.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).tabScroll.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).contentContainer.visibility = View.VISIBLE
        }
        Container.getLogger().logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 62))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        Container.getLogger().logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 2))

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // and a new pair is registered each time the view is created; each one receives this
        // fragment.
        getViewModel().events.observe(viewLifecycleOwner, TypeDistinctObserver<Any>(this@WallpaperMainFragment))
        getViewModel().states.observe(viewLifecycleOwner, TabPagerObserver(this@WallpaperMainFragment))

        return ret
    }

    override fun initData() {}

    fun onError(message: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
