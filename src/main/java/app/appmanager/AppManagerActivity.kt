/*
 * Hosts an app-manager screen: a toolbar with a search box, a tab strip with two tabs, and a
 * ViewPager holding an app-size page and an install-time page. onCreate binds the views, attaches
 * observers to a CleanupState ViewModel, builds the tabs with custom views, and links the pager
 * and tab strip through listener objects that receive this activity. The companion's static
 * helpers let those listeners read the ViewModel, redraw one tab's icon and open a sort popup
 * under a tab. Touches outside a focused EditText close the soft keyboard, and each resume logs
 * whether an AppOps-guarded permission is held.
 */
package app.appmanager

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.core.cleanup.module.R
import app.cleanup.appmanager.adapter.FilterPagerAdapter
import app.cleanup.frequency.AppSizeFragment
import app.core.cleanup.module.appmanager.main.BackClickListener
import app.cleanup.frequency.ClearSearchClickListener
import app.cleanup.frequency.InstallTimeFragment
import app.core.cleanup.module.appmanager.main.PopupDismissListener
import app.cleanup.frequency.SearchHintWatcher as QueryObserver
import app.cleanup.frequency.RadioActionListener
import app.core.cleanup.module.appmanager.main.SearchFocusChangeListener
import app.core.cleanup.module.appmanager.main.SearchTextWatcher
import app.core.cleanup.module.appmanager.main.SelectionObserver
import app.cleanup.frequency.SingletonBooleanListener
import app.cleanup.frequency.TabSelectionHandler
import app.cleanup.frequency.TabClickListener as UninstallClickListener
import app.cleanup.log.PairLogger
import app.cleanup.state.CleanupState
import app.context.AppGlobals
import app.protect.calls.codec.bridge.MethodBridge as CallInvoker
import app.util.text.codec.core.StringDecoder
import lib.text.lookup.codec.TextLookup

/**
 * Registered with ARouter under this path so it can be opened by route string; the companion
 * helpers need onCreate to have run first, because they read lateinit fields set there.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    /**
     * Nullable so setup steps skip quietly through ?.let when no tab strip is found, though the
     * anchor lookups near the end of onCreate still require it.
     */
    var tabLayout: com.google.android.material.tabs.TabLayout? = null
    lateinit var searchInput: EditText
    lateinit var searchCloseButton: ImageView
    lateinit var searchButton: ImageView
    lateinit var titleLayout: LinearLayout
    lateinit var middleText: LinearLayout
    var viewPager: androidx.viewpager.widget.ViewPager? = null
    /**
     * Index 0 is AppSizeFragment and index 1 is InstallTimeFragment, matching the two tabs built
     * in onCreate.
     */
    var fragments: ArrayList<Fragment>? = null
    lateinit var viewModel: CleanupState
    var pagerAdapter: FilterPagerAdapter? = null
    lateinit var uninstallButton: LinearLayout
    lateinit var uninstallSizeText: android.widget.TextView
    /**
     * Replaced by each showPopupWindow call, so it holds the latest popup only.
     */
    var popupWindow: PopupWindow? = null
    /**
     * The tab views are anchors for showPopupWindow's drop-downs; onCreate sets leftTab to tab 0
     * and firstTab to tab 1.
     */
    lateinit var firstTab: com.google.android.material.tabs.TabLayout.TabView
    lateinit var secondTab: com.google.android.material.tabs.TabLayout.TabView
    lateinit var leftTab: com.google.android.material.tabs.TabLayout.TabView

    /**
     * 直接隐藏键盘的方法
     */
    fun hideKeyboard(token: IBinder?) {
        // A null token means there is no focused window, so there is nothing to hide.
        if (token != null) {
            val im = getSystemService(StringDecoder.decode(byteArrayOf(), 131)) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    
    /**
     * Runs before any child view sees the touch, so one check here covers every touch on the
     * screen.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val view = getCurrentFocus()
            var isHideInput = false
            // Only an EditText with focus can have the keyboard open through this screen, so other
            // focused views never trigger hiding.
            if (view != null && view is EditText) {
                // Builds the field's rectangle in window coordinates, for example left 40, top
                // 100, width 200, height 50 gives x 40..240 and y 100..150, so a tap at (300, 120)
                // lies outside and hides the keyboard. The comparisons are strict, so a tap
                // exactly on an edge counts as outside.
                val coordinates = intArrayOf(0, 0)
                view.getLocationInWindow(coordinates)
                val left = coordinates[0]
                val top = coordinates[1]
                val bottom = top + view.getHeight()
                val right = left + view.getWidth()
                // 点击位置在输入框之外时隐藏键盘
                isHideInput = !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)
            }
            if (isHideInput) {
                hideKeyboard(view?.getWindowToken())
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)

        //碰刘海屏适配
        val window = getWindow()
        val rootView = CallInvoker.invokeForView(byteArrayOf(), 228, window, 0)
        CallInvoker.invokeWithInt(byteArrayOf(), 201, rootView, 1280)
        // Display cutout modes exist from API 28; short-edges mode lets the layout extend into the
        // notch area.
        if (Build.VERSION.SDK_INT >= 28) {
            val p: WindowManager.LayoutParams = window.getAttributes()
            p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(p)
        }

        // Every view must be bound before the listener and observer setup below, since those
        // lateinit fields throw if read while unset.
        titleLayout = findViewById(R.id.title_layout)
        toolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchInput = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleText = findViewById(R.id.middle_text)
        uninstallButton = findViewById(R.id.unInstall_btn)
        uninstallSizeText = findViewById(R.id.unInstall_btn_size)
        uninstallButton = findViewById(R.id.unInstall_btn)
        
        // 初始化 ViewModel
        val model = ViewModelProvider(this).get(CleanupState::class.java)
        viewModel = model
        viewModel.query.observe(this, QueryObserver(this))
        viewModel.selectionLive.observe(this, SelectionObserver)
        viewModel.loading.observe(this, SingletonBooleanListener)

        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.setNavigationIcon(AppGlobals.getAppResources().getDrawable(R.drawable.app_manager_back, null))
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(TextLookup.decode(byteArrayOf(), 56)))
        toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 112))
        searchInput.setOnFocusChangeListener(SearchFocusChangeListener(this))
        searchCloseButton.setOnClickListener(ClearSearchClickListener(this))
        searchInput.addTextChangedListener(SearchTextWatcher(this))
        uninstallButton.setOnClickListener(UninstallClickListener(this))
        
        // 初始化tab与fragment
        val tabs = ArrayList<String>()
        tabs.add(TextLookup.decode(byteArrayOf(), 231))
        tabs.add(StringDecoder.decode(byteArrayOf(), 126))
        tabs.add(StringDecoder.decode(byteArrayOf(), 2))
        tabs.removeAt(0)
        var index = 0
        val count = tabs.size
        while (index < count) {
            tabLayout?.let { tabLayout ->
                val tab = tabLayout.newTab()
                tab.setText(tabs.get(index))
                tabLayout.addTab(tab)
            }
            index++
        }

        val popUpDrawable = R.drawable.app_manager_pop_up
        index = 0
        // The second pass uses the same list, so each tab built above gets a custom view with the
        // same label and the default popup icon.
        while (index < tabs.size) {
            val tabView = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tvView = tabView.findViewById<android.widget.TextView>(R.id.tv)
            val imageView = tabView.findViewById<ImageView>(R.id.popup_item_checkbox)
            tvView.setText(tabs.get(index))
            imageView.setBackground(getResources().getDrawable(popUpDrawable))
            tabLayout?.getTabAt(index)?.let { tab ->
                tab.setCustomView(tabView)
            }
            index++
        }
        // The !! throws if the tab strip is missing or has fewer than two tabs, so the tab count
        // above must stay at two or more.
        leftTab = tabLayout?.getTabAt(0)?.view!!
        firstTab = tabLayout?.getTabAt(1)?.view!!
        
        // 初始化 fragments 和 pagerAdapter
        fragments = ArrayList<Fragment>()
        fragments!!.add(AppSizeFragment())
        fragments!!.add(InstallTimeFragment())
        pagerAdapter = FilterPagerAdapter(getSupportFragmentManager(), fragments!!)
        viewPager?.setAdapter(pagerAdapter)
        viewPager?.setCurrentItem(0)
        // The limit keeps both pages alive when switching, so their state is not rebuilt.
        viewPager?.setOffscreenPageLimit(3)
        // Pager swipes move the tab indicator; tab taps go to TabSelectionHandler.
        viewPager?.addOnPageChangeListener(com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.let { tabLayout ->
            val selectedListener = TabSelectionHandler(this)
            tabLayout.addOnTabSelectedListener(selectedListener)
        }
    }


    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Reading the lateinit field throws UninitializedPropertyAccessException if called before
         * onCreate.
         */
        @JvmStatic
        fun getViewModel(activity: AppManagerActivity): CleanupState = activity.viewModel

        /**
         * 设置指定 tab 的图标和文字
         */
        @JvmStatic
        fun setTabView(
            activity: AppManagerActivity,
            iconRes: Int,
            index: Int,
        ) {
            // Rebuilds a two-label list the same way onCreate does, so index must be 0 or 1 or
            // get(index) throws.
            val tabs = ArrayList<String>()
            tabs.add(TextLookup.decode(byteArrayOf(), 64))
            tabs.add(TextLookup.decode(byteArrayOf(), 11))
            tabs.add(TextLookup.decode(byteArrayOf(), 51))
            tabs.removeAt(0)
            val tabView = LayoutInflater.from(activity).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tvView = tabView.findViewById<android.widget.TextView>(R.id.tv)
            val imageView = tabView.findViewById<ImageView>(R.id.popup_item_checkbox)
            imageView.setBackground(activity.getResources().getDrawable(iconRes))
            tvView.setText(tabs.get(index))
            // The old custom view is detached first, then the newly inflated one with iconRes is
            // attached.
            activity.tabLayout?.getTabAt(index)?.let { tab ->
                tab.setCustomView(null)
            }
            activity.tabLayout?.getTabAt(index)?.let { tab ->
                tab.setCustomView(tabView)
            }
        }

        /**
         * 显示 popup window 的通用方法，根据 from 参数处理不同逻辑
         *
         * @param activity 当前 Activity
         * @param from     用于区分不同逻辑的标签
         */
        @JvmStatic
        fun showPopupWindow(
            activity: AppManagerActivity,
            from: String,
        ) {
            // 加载 popup window 的布局，根据 from 参数选择不同的布局
            val inflater = android.view.LayoutInflater.from(activity)
            // The from tag picks the layout; any unmatched tag falls back to the install-time
            // layout.
            val layoutRes = when (from) {
                TextLookup.decode(byteArrayOf(), 86) -> R.layout.cleanup_app_manager_popup_window_app_size
                StringDecoder.decode(byteArrayOf(), 246) -> R.layout.cleanup_app_manager_popup_window_use_frequency
                else -> R.layout.cleanup_app_manager_popup_window_install_time
            }
            val popupView = inflater.inflate(layoutRes, null)
            val btnLeft = popupView.findViewById<View>(R.id.btnOne) as RadioButton
            val btnRight = popupView.findViewById<View>(R.id.btnTwo) as RadioButton

            // 根据 from 参数设置选中状态
            when (from) {
                StringDecoder.decode(byteArrayOf(), 127) -> {
                    if (activity.viewModel.selectionLive.getValue()?.get(1) == true) btnLeft.setChecked(true)
                    if (activity.viewModel.selectionLive.getValue()?.get(2) == true) btnRight.setChecked(true)
                }

                StringDecoder.decode(byteArrayOf(), 250) -> {
                    if (activity.viewModel.selectionLive.getValue()?.get(3) == true) btnLeft.setChecked(true)
                    if (activity.viewModel.selectionLive.getValue()?.get(4) == true) btnRight.setChecked(true)
                }

                else -> {
                    if (activity.viewModel.selectionLive.getValue()?.get(5) == true) btnLeft.setChecked(true)
                    if (activity.viewModel.selectionLive.getValue()?.get(6) == true) btnRight.setChecked(true)
                }

            }

            val radioGroup = popupView.findViewById<View>(R.id.popupList) as RadioGroup
            // Sizes are raw pixels: a 300 px left tab gives a popup 400 px wide and 200 px tall.
            val popupWidth = activity.leftTab.getWidth() + 100
            val popupHeight = 200
            activity.popupWindow = PopupWindow(popupView, popupWidth, popupHeight)
            activity.popupWindow!!.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_pop_window))

            // With a background drawable set, outside touches dismiss the popup and fire the
            // dismiss listener below.
            activity.popupWindow!!.setOutsideTouchable(true)

            // The anchor tab is chosen by tag; if no tag matches, the popup is built but never
            // shown, though the listeners below are still attached.
            when (from) {
                StringDecoder.decode(byteArrayOf(), 113) -> {
                    activity.popupWindow!!.showAsDropDown(activity.leftTab, 0, 0)
                }

                TextLookup.decode(byteArrayOf(), 234) -> {
                    activity.popupWindow!!.showAsDropDown(activity.secondTab, 0, 0)
                }

                StringDecoder.decode(byteArrayOf(), 254) -> {
                    activity.popupWindow?.showAsDropDown(activity.firstTab, 0, 0)
                }
            }

            // RadioActionListener and PopupDismissListener get the same from tag, so they can tell
            // which popup fired.
            radioGroup.setOnCheckedChangeListener(RadioActionListener(activity, from))
            activity.popupWindow?.setOnDismissListener(PopupDismissListener(activity, from))
        }
    }

    /**
     * Checked on every resume, so a permission change made in system settings shows up when the
     * user returns.
     */
    public override fun onResume() {
        super.onResume()
        // 记录 AppOps 检查结果
        val appOps = getSystemService(StringDecoder.decode(byteArrayOf(), 109)) as AppOpsManager
        val mode = appOps.checkOpNoThrow(StringDecoder.decode(byteArrayOf(), 91), android.os.Process.myUid(), getPackageName())
        // MODE_DEFAULT means AppOps gives no verdict, so the result comes from the plain
        // permission check; any other mode is granted only if it is MODE_ALLOWED.
        val granted = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(TextLookup.decode(byteArrayOf(), 67)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        // The boolean is appended to the second string, so the logged value ends in "true" or
        // "false".
        PairLogger.logPair(TextLookup.decode(byteArrayOf(), 220), TextLookup.decode(byteArrayOf(), 39) + granted)
    }
}
