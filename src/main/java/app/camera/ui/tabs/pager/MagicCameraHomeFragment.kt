/*
 * Builds the magic camera home screen: a two-column grid of four fixed effect entries, a toolbar
 * with menu and draw buttons, and an app bar whose content stays fixed. initView fills pages and
 * binds it to the adapter, and the grid's click handler reads pages by position, so the list order
 * is the grid order. onCreateView ties the picture-data and type-name observers to the view
 * lifecycle and adds the app bar and button listeners. onResume observes the loading state of the
 * view model shared with the activity and may show a tip video dialog.
 */
package app.camera.ui.tabs.pager

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import app.camera.magic.common.base.DoneState
import app.camera.magic.common.base.LoadingState
import app.camera.magic.common.base.PageState
import app.camera.magic.common.base.ResetState
import app.camera.magic.common.helper.FragmentDelegate
import app.notify.ClickHandler as MagicType
import app.camera.magic.data.dialog.TipVideoDialog
import app.camera.image.LogProvider
import app.notify.Notifier
import guide.storage.GuideStore
import app.camera.result.ChangeBgViewModel as MagicHomeViewModel
import app.camera.magic.ui.R
import app.camera.magic.ui.databinding.MagicHomeScreen
import app.cache.bitmap.CacheKey
import app.magic.home.adapter.MagicHomeProvider as MagicHomeAdapter
import app.navigation.RouteNavigator
import app.navigation.setThrottledClickListener
import app.router.ServiceLocator
import app.zoom.h5.H5DrawService
import app.cache.throttle.EventDispatcher
import app.text.codec.runtime.impl.TextUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * Home screen of the magic camera: lists the effect entries and opens the selected one.
 */
@Route(path = "/magic/camera/home")
class MagicCameraHomeFragment : BaseFragment<MagicHomeScreen>() {
    /**
     * Millisecond timestamp of the previous grid tap. Only the item click listener reads and
     * writes it, to drop taps that come too soon.
     */
    var lastClickTime = 0L

    // Shared with the hosting activity
    private val viewModelProvider: Lazy<MagicHomeViewModel> = lazy {
        // Because the provider is scoped to requireActivity, every fragment in the same activity
        // gets this same view model instance. The lazy delegate defers the lookup to first use,
        // when the fragment must already be attached or requireActivity throws.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(MagicHomeViewModel::class.java)
    }
    override fun provideViewModel(): BaseViewModel {
        // The base class gets the same shared instance that getHomeViewModel returns.
        return viewModelProvider.value
    }

    var selectedTabIndex = 0

    var pageCounter: FragmentTabAdapter? = null

    fun getHomeViewModel(): MagicHomeViewModel {
        return viewModelProvider.value
    }

    override fun initData() {}

    /**
     * Applies the selected or unselected style to the tab's custom text view.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        // The tab's custom view must carry its TextView as its tag. The cast throws if the tab,
        // its custom view or the tag is null or not a TextView.
        val textView = tab?.customView?.tag as TextView
        if (isSelected) {
            // Both branches copy the tab text and keep size 20 in unit 1
            // (TypedValue.COMPLEX_UNIT_DIP). Only colour, weight and background drawable differ.
            textView.text = tab?.text.toString()
            textView.setTextSize(1, 20.0f)
            textView.setTextColor(Color.parseColor(TextUtil.decode(byteArrayOf(), 187)))
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.background =
                ContextCompat.getDrawable(
                    this.requireContext(),
                    R.drawable.select_tab_yes
                )
        } else {
            textView.text = tab?.text.toString()
            textView.setTextSize(1, 20.0f)
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 191)))
            textView.background =
                ContextCompat.getDrawable(
                    this.requireContext(),
                    R.drawable.select_tab_no
                )
        }
    }

    /**
     * Sets up the toolbar, the entry list with its click handling and the draw entry.
     */
    override fun initView() {
        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 108))
        LogProvider.getLogger().log(
            TextUtil.decode(byteArrayOf(), 54) + baseAppComponent.context().packageName
        )
        // The toolbar is reduced only when the package name matches. The right text is removed
        // from layout, while INVISIBLE keeps the menu icon's space so the title does not shift.
        if (baseAppComponent.context().packageName == TextUtil.decode(byteArrayOf(), 122)) {
            binding.toolbarLayout.rightText.visibility = View.GONE
            binding.toolbarLayout.menuIcon.visibility = View.INVISIBLE
            binding.toolbarLayout.titleText.text = TextUtil.decode(byteArrayOf(), 54)
        }
        // Installs the toolbar as the support action bar before the grid is built.
        initStatusBar()
        // The order of these four adds fixes grid positions 0 to 3, which the click handler uses
        // to index pages.
        pages.add(CacheKey(MagicType.CHILDHOOD, R.drawable.magic_camera_home_back_childhood_icon, MagicType.CHILDHOOD.label, TextUtil.decode(byteArrayOf(), 90)))
        pages.add(CacheKey(MagicType.GENDER, R.drawable.magic_camera_home_gender_icon, MagicType.GENDER.label, oO0O00o.oO0oOO00(byteArrayOf(), 56)))
        pages.add(CacheKey(MagicType.CARTOON, R.drawable.magic_camera_home_cartoon_icon, MagicType.CARTOON.label, oO0O00o.oO0oOO00(byteArrayOf(), 106)))
        pages.add(CacheKey(MagicType.AGEING, R.drawable.magic_camera_home_ageing_icon, MagicType.AGEING.label, TextUtil.decode(byteArrayOf(), 1)))
        // adapter is lateinit and first assigned here, so reading it before initView throws
        // UninitializedPropertyAccessException.
        adapter = MagicHomeAdapter(pages)
        binding.toolbarLayout.recyclerView.adapter = adapter
        // The two-column layout is set only while attached, so the four entries fill two rows.
        if (isAdded) {
            binding.toolbarLayout.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                quickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // A tap counts only if more than 1000 ms have passed since the previous tap.
                // lastClickTime is updated after every tap, counted or not. For taps at t, t+800
                // and t+1600, the second is 800 ms after the first and the third is 800 ms after
                // the second, so both are dropped.
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore clicks within one second of the previous one
                if (currentTimeMillis - lastClickTime > 1000) {
                    val adConfigs = pages[i]
                    val aDPluginEvent = adConfigs.type
                    // The chosen type is stored in the shared Notifier.type field before
                    // navigation.
                    Notifier.type = aDPluginEvent
                    LogProvider.getLogger().log(TextUtil.decode(byteArrayOf(), 89) + aDPluginEvent)
                    // The tracked event is chosen by the enum ordinal of the type, not by its grid
                    // position. An ordinal outside 0..3 skips tracking but still navigates.
                    when (aDPluginEvent.ordinal) {
                        0 -> EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 135))
                        1 -> EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 103))
                        2 -> EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 40))
                        3 -> EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 103))
                    }
                    // Every entry navigates to the same route. Only the type stored above tells
                    // them apart.
                    ARouter.getInstance().build(TextUtil.decode(byteArrayOf(), 147)).navigation()
                }
                lastClickTime = currentTimeMillis
            }
        })
        val imageView1 = binding.bannerLayout.drawEntry
        // While the draw entry stays GONE, the throttled listener set below receives no taps.
        imageView1.visibility = View.GONE
        val imageView = binding.bannerLayout.drawEntry
        imageView.setThrottledClickListener {
            EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 247))
            val activity = this.activity
            // The activity check skips the call when the fragment is detached. A null result from
            // the service lookup is absorbed by the nullable cast, so nothing opens.
            if (activity is Activity) {
                (ServiceLocator.getService(TextUtil.decode(byteArrayOf(), 241)) as H5DrawService?)?.openH5Draw(
                    requireContext()
                )
            }
        }
    }


    override fun initListener() {}

    /**
     * Sets up the toolbar and its click listeners.
     */
    fun initStatusBar() {
        val constraintLayout = binding.toolbarLayout.toolbar
        constraintLayout.setBackgroundColor(constraintLayout.context.resources.getColor(R.color.white))
        if (isAdded) {
            // Only the left padding changes, to a size computed from the context and 8. It is
            // applied only while attached, and the other three paddings are kept.
            val dimensionPixelSize = oOOOooo0.oO0O00o.oO0O00o.oO0O00o.oO0O00o.oo0o0oO(requireContext(), 8)
            constraintLayout.setPadding(
                dimensionPixelSize,
                constraintLayout.paddingTop,
                constraintLayout.paddingRight,
                constraintLayout.paddingBottom
            )
        }
        // With a safe cast, a host that is not an AppCompatActivity skips installing the toolbar
        // and its title setting.
        val appCompatActivity = this.requireActivity() as? AppCompatActivity
        appCompatActivity?.setSupportActionBar(binding.toolbarLayout.toolbar)
        appCompatActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarLayout.menuIcon.setOnClickListener { view: View? ->
            EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 245))
            RouteNavigator.navigateWithExtra(requireContext(), TextUtil.decode(byteArrayOf(), 77), oO0O00o.oO0oOO00(byteArrayOf(), 208)) { it.navigation() }
        }
        // Same behaviour as the banner draw entry, but without throttling and with its own tracked
        // event and service name.
        binding.toolbarLayout.drawButton.setOnClickListener {
            EventDispatcher.track(TextUtil.decode(byteArrayOf(), 224))
            val activity = this.activity
            if (activity is Activity) {
                (ServiceLocator.getService(oO0O00o.oO0oOO00(byteArrayOf(), 243)) as H5DrawService?)?.openH5Draw(
                    requireContext()
                )
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The base call must come first, because everything below reads binding.
        val onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle)
        LogProvider.getLogger().log(TextUtil.decode(byteArrayOf(), 12))

        // Clear the scroll flags of the app bar content
        val appBarLayout = binding.appBarContent
        val layoutParams = appBarLayout.layoutParams as AppBarLayout.LayoutParams
        // With SCROLL_FLAG_NO_SCROLL, the app bar content no longer collapses when the list
        // scrolls.
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL

        // Observe view model data
        getHomeViewModel().picData.observe(
            viewLifecycleOwner,
            AppBarObserver(this)
        )

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and a recreated view does not receive duplicate callbacks.
        getHomeViewModel().typeNames.observe(
            viewLifecycleOwner,
            TabListObserver(this)
        )

        // Set up listeners
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        binding.scrollTopButton.setOnClickListener(ScrollToTopClickListener(this))

        binding.toolbarLayout.rightText.setThrottledClickListener(ToolbarTextClickAction.INSTANCE)

        return onCreateView
    }

    override fun onResume() {
        super.onResume()

        // Observe the loading state
        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 136))
        // LoadingState and ResetState show the progress bar and loading text, and ResetState also
        // empties itemList. DoneState hides both views. A null or any other state leaves the views
        // unchanged.
        getHomeViewModel().loadState.observe(
            this,
            Observer<Any?> { any ->
                val aBaseState = any as PageState?
                if (aBaseState is LoadingState) {
                    LogProvider.getLogger().log(TextUtil.decode(byteArrayOf(), 110))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                } else if (aBaseState is DoneState) {
                    LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 196))
                    binding.progressBar.visibility = View.GONE
                    binding.loadingText.visibility = View.GONE
                } else if (aBaseState is ResetState) {
                    LogProvider.getLogger().log(TextUtil.decode(byteArrayOf(), 127))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                    itemList.clear()
                }
            })

        // Show the tip dialog once the stored count has reached 2
        if (GuideStore.store.kv.decodeLong(TextUtil.decode(byteArrayOf(), 121), 0L) >= 2L) {
            // A missing key decodes as 0, so a fresh store never shows the dialog.
            LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 181))
            val tipVideoDialog = TipVideoDialog()
            // The dialog is shown on the manager that hosts this fragment, not on the child
            // manager.
            val parentFragmentManager = parentFragmentManager
            tipVideoDialog.showDialog(parentFragmentManager, TextUtil.decode(byteArrayOf(), 220))
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MagicHomeScreen {
        // Passing false leaves attaching the inflated view to the base class and the fragment
        // framework.
        return MagicHomeScreen.inflate(
            layoutInflater,
            viewGroup,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val fragmentDelegate: Lazy<FragmentDelegate> = lazy {
        FragmentDelegate(this)
    }

    /**
     * Created on first access. ResetState in onResume clears it.
     */
    val itemList: ArrayList<androidx.fragment.app.Fragment> by lazy {
        arrayListOf()
    }

    // Entries shown in the list
    var pages: MutableList<CacheKey> = ArrayList()

    lateinit var adapter: MagicHomeAdapter

    companion object {
        const val DEFAULT_TAB: Int = 0
    }
}
