/*
 * Builds a cleanup screen whose header, junk section, executor and target package all depend on an
 * integer mode taken from the fragment arguments, falling back to 2. initDialog adds a header
 * view, a junk section with three fixed items and a card of related features to the binding, and
 * observes the view model's emitter and the executor's channel. It then calls requestPermissions,
 * which scans installed non-system packages for one package chosen by mode. When that package is
 * found, the executor is reported and handed to ProgressRegistry; otherwise the header's animation
 * state is shown with the recommendation card in place of mainView. Bus events refresh the section
 * view, and onDestroyView unregisters and drops the mode's ProgressRegistry entry.
 */
package app.clean.fragment

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanupFragmentTencentCleanBinding
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.clean.home.feature.data.FeatureInfo
import app.clean.home.feature.data.FeatureRegistry
import app.junk.JunkExecutor
import app.clean.scan.junk.factory.JunkExecutorFactory
import app.clean.scan.junk.registry.ProgressRegistry
import app.media.model.MediaItem2 as MediaItem
import app.clean.tencent.event.CleanupEvent
import app.model3.CleanTarget as CleanupItem
import app.clean.tencent.stats.AdClickHandler
import app.cleanup.junk.ui.CleanupHeaderView
import app.cleanup.junk.ui.JunkSectionView
import app.cleanup.junk.ui.RecommendCard
import app.cleanup.junk.ui.ToolbarCloseListener
import app.clean.tencent.viewmodel.CleanViewModel
import app.common.util.collection.list.ext.IdListHelper
import app.cache.throttle.EventDispatcher
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import org.greenrobot.eventbus.ThreadMode
import shared.event.bus.EventBusHolder
import shared.event.bus.Subscribe

@Route(path = "/mc/fragment/TX_CLEAN")
class TencentCleanFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    /**
     * Only the values 2 and 4 select an executor, a target package and toolbar titles; any other
     * value leaves loader null and those branches idle.
     */
    var mode = 2

    /**
     * 扫描控制器
     */
    var loader: JunkExecutor? = null

    /**
     * 垃圾扫描的视图
     */
    lateinit var junkSectionView: JunkSectionView

    /**
     * 清理页面头部视图
     */
    lateinit var resultView: CleanupHeaderView

    /**
     * 推荐卡片
     */
    lateinit var recommendCard: RecommendCard

    var pendingItems: ArrayList<MediaItem> = ArrayList()

    /**
     * The view model is scoped to this fragment's viewModelStore; initDialog casts it back to
     * CleanViewModel, so the factory must keep producing that class.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(viewModelStore, CleanViewModel.Factory()).get(CleanViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }

    override fun initDialog() {
        // A null arguments bundle gives 2, but a bundle lacking the key makes Bundle.getInt return
        // 0, which matches no mode branch below.
        mode = arguments?.getInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 141)) ?: 2

        // The check keeps a repeated initDialog call from registering twice; onDestroyView undoes
        // the registration.
        if (!EventBusHolder.getDefault().isRegistered(this)) {
            EventBusHolder.getDefault().register(this)
        }

        // 初始化清理页面头部视图
        resultView = CleanupHeaderView(requireActivity(), mode, ResultViewCallback(this))
        // modeInfo is read again in requestPermissions for the animation assets, animation file
        // and title when the target package is absent.
        resultView.modeInfo = LayoutIds.createMode(mode)
        (binding as CleanupFragmentTencentCleanBinding).contentView.removeAllViews()
        (binding as CleanupFragmentTencentCleanBinding).contentView.addView(resultView.view)

        // 初始化垃圾扫描的视图
        junkSectionView = JunkSectionView(requireActivity(), CleanClickCallback(this), ItemSelectedCallback(this), EventCallback(this))
        junkSectionView.sectionType = mode
        (binding as CleanupFragmentTencentCleanBinding).mainView.addView(junkSectionView.view)
        // Three fixed entries with ids 2, 3 and 4 and the image, video and document icons.
        val items = arrayListOf(
            CleanupItem(
                2,
                R.drawable.cleanup_icon_img,
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 146),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 102)
            ),
            CleanupItem(
                3,
                R.drawable.cleanup_icon_video,
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 28),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 231)
            ),
            CleanupItem(
                4,
                R.drawable.cleanup_icon_document,
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 47),
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 83)
            )
        )

        junkSectionView.itemAdapter.setItems(items)
        // The section view gets the same mode info as the header, built by a separate createMode
        // call.
        junkSectionView.propertyRefs = LayoutIds.createMode(mode)

        // 初始化推荐卡片
        recommendCard = RecommendCard(requireActivity())
        (binding as CleanupFragmentTencentCleanBinding).halfFullAdViewHolder.addView(recommendCard.view)
        // 取当前功能关联的功能 id，最多处理其中三个
        val feature = FeatureRegistry.getInstance().getFeature(mode)
        val recommendList = ArrayList<FeatureInfo>()
        if (feature != null) {
            // Related ids that resolve to no feature are skipped, so the card may get fewer than
            // three entries, or none when the feature itself is null.
            for (id in OO0o0O.o000oo0.o0Oo00o0_2.oOOOOo0(IdListHelper.arrange(feature.relatedIds()), 3)) {
                val related = FeatureRegistry.getInstance().getFeature(id.toInt())
                if (related != null) {
                    recommendList.add(related)
                }
            }
        }
        recommendCard.bindData(requireActivity(), recommendList)

        // 观察扫描事件
        (viewModel as CleanViewModel).eventEmitter.observe(this, ListChangeObserver(this))

        // 初始化垃圾扫描
        val progressListener = CleanProgressReporter()
        // Both executors share one progress reporter; for any other mode loader stays null and the
        // safe calls below skip the channel and the reporting branch.
        when (mode) {
            2 -> loader = JunkExecutorFactory.createPrimary(progressListener)
            4 -> loader = JunkExecutorFactory.createSecondary(progressListener)
        }
        loader?.channel?.observe(this, ListLoadAction(this))

        // Must run last, since it uses loader, resultView and the bindings set up above.
        requestPermissions()
    }

    /**
     * 检查已安装的非系统应用中是否存在目标应用，并据此上报事件或更新界面
     */
    private fun requestPermissions() {
        // Uses the mode value already reassigned below; once found becomes true it stays true
        // while the loop walks the remaining packages.
        fun hasTargetPackage(context: Context): Boolean {
            val packageManager = context.packageManager
            val packageInfos = packageManager.getInstalledPackages(0)
            var found = false
            for (packageInfo in packageInfos) {
                val applicationInfo = packageInfo?.applicationInfo ?: continue
                val target = packageInfo.packageName == context.packageName
                // The app's own package and system apps never count as the target.
                if (target || (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
                when (this.mode) {
                    2 -> {
                        if (packageInfo.packageName == o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 187)) {
                            found = true
                        }
                    }
                    4 -> {
                        if (packageInfo.packageName == oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 252)) {
                            found = true
                        }
                    }
                }
            }
            return found
        }

        // Mode is read again under a separate key, overwriting the value from initDialog; a null
        // arguments bundle resets it to 2.
        mode = arguments?.getInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 133)) ?: 2
        val isReady = hasTargetPackage(baseAppComponent.context())

        if (isReady) {
            // Without a loader nothing happens here, even when the package is present.
            loader?.let { loader ->
                Log.d(
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 246),
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 79)
                )
                // The position is chosen from loader.limit, not mode, so both must agree for the
                // expected value.
                val position = when (loader.limit) {
                    2 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 114)
                    4 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 48)
                    else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
                }
                val params = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(byteArrayOf(), 154, position)
                // The position goes both into the params builder call and under its own key before
                // dispatch.
                params.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 54), position)
                o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoO0o(byteArrayOf(), 63, EventDispatcher, params)
                // ProgressRegistry receives the executor only on this path.
                ProgressRegistry.getInstance().sendEvent(loader)
            }
        } else {
            // The animation restarts from progress 0; repeat, assets folder and file are set only
            // while the view's animation is null.
            resultView.binding.animationView.apply {
                oo0o0oO()
                progress = 0f
                if (animation == null) {
                    repeatCount = LottieDrawable.INFINITE
                    repeatMode = LottieDrawable.RESTART
                    imageAssetsFolder = resultView.modeInfo?.path
                    setAnimation(resultView.modeInfo?.animationPath)
                }
            }
            resultView.binding.titleView.text = resultView.modeInfo?.title
            resultView.binding.emptyView.visibility = View.GONE
            resultView.binding.toolbarHolder.toolbar.apply {
                // Titles follow resultView.mode; other modes leave the toolbar title unchanged.
                when (resultView.mode) {
                    2 -> title = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 166)
                    4 -> title = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 131)
                }
                setNavigationOnClickListener(ToolbarCloseListener(this))
            }
            (binding as CleanupFragmentTencentCleanBinding).halfFullAdViewHolder.visibility = View.VISIBLE
            (binding as CleanupFragmentTencentCleanBinding).mainView.visibility = View.GONE

            // Same position mapping as the found branch, but keyed on mode instead of
            // loader.limit.
            AdClickHandler.logEvent(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 227),
                when (mode) {
                    2 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 114)
                    4 -> o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 48)
                    else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
                }
            )
        }
    }

    /**
     * 销毁视图时注销事件订阅，并移除当前模式的记录
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBusHolder.getDefault().isRegistered(this)) {
            EventBusHolder.getDefault().unregister(this)
        }

        // The key is whatever requestPermissions last assigned to mode.
        ProgressRegistry.getInstance().getMap().remove(mode)
    }

    /**
     * Left empty, so no binding cleanup happens here.
     */
    override fun releaseBinding() {

    }

    /**
     * Left empty; all loading starts from initDialog.
     */
    override fun loadData() {

    }

    /**
     * 接收事件，更新垃圾扫描视图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: CleanupEvent) {
        // ThreadMode.MAIN delivers this on the main thread; junkSectionView is lateinit, so it
        // must already be set by initDialog.
        junkSectionView.setAdapterForType(item.type, item.media)
    }

    companion object {

        /**
         * Runs once when the companion is first initialized; both return values are discarded.
         */
        init {
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 148)
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 59)
        }

    }
}
