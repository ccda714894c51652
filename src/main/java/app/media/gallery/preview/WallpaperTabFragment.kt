/*
 * Shows one tab's wallpapers in a two-column staggered grid and opens a detail route when an image
 * is tapped. initView reads a required identifier argument and passes it to a TypeGroupObserver on
 * the activity-scoped model's typeGroups. It feeds the fragment-scoped model's list to a
 * ListObserver, then registers item delegates and configures the RecyclerView. A tap goes through
 * an attachment check and a network check, then logging and event reports, and finally an ARouter
 * navigation carrying the tapped position and the whole current list. While the grid scrolls,
 * Glide requests for this fragment are paused, and they resume once it is idle.
 */
package app.media.gallery.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.throttle.EventDispatcher as EventLogger
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import guide.ui.overlay.ItemSpacingDecoration
import com.app.media.common.delegate.ImageItemDelegate
import com.app.media.common.delegate.WrapHeightItem
import app.wallpaper.detail.adapter.WrapHeightItemDelegate
import app.camera.image.LogProvider
import app.data.model.ImageInfo
import app.feature.modules.wallpaper.databinding.WallpaperFragmentTabBinding
import app.wallpaper.viewmodel.WallpaperViewModel as SharedViewModel
import app.wallpaper.viewmodel.WallpaperViewModel
import app.wallpaper.detail.adapter.WallpaperShowAdapter
import app.base.core.common.di.holder.AppComponentHolder
import app.net.NetworkUtil
import com.bumptech.glide.Glide
import app.security.strings.crypt.StringDecryptor
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

/**
 * 壁纸标签页Fragment
 *
 * 职责：
 * 1. 显示当前标签的壁纸列表
 * 2. 处理壁纸项点击事件，进行页面跳转
 * 3. 提供双列瀑布流布局，滚动时暂停/恢复图片加载
 * 4. 监听ViewModel数据变化，更新UI显示
 *
 */
class WallpaperTabFragment : BaseFragment<ViewDataBinding>() {

    // ========== ViewModel实例 ==========

    /**
     * Fragment作用域的ViewModel实例
     *
     * 用于：
     * - 管理壁纸列表数据
     */
    val wallpaperViewModel: WallpaperViewModel by lazy {
        // NewInstanceFactory builds the model through its no-argument constructor; keyed to this
        // fragment's store, so each tab instance holds its own list.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
    }

    /**
     * Activity作用域的ViewModel实例
     *
     * 用于：
     * - Fragment间共享数据
     */
    private val sharedViewModel: SharedViewModel by lazy {
        // The same WallpaperViewModel class under an alias, but keyed to the host activity's
        // store, so all fragments in that activity receive one shared instance; requireActivity
        // throws if this is first read before attachment.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[SharedViewModel::class.java]
    }

    // ========== 适配器 ==========

    /**
     * 壁纸列表适配器（双列瀑布流）
     *
     * 注册的ItemDelegate：
     * - ImageItemDelegate：普通壁纸项
     * - WrapHeightItemDelegate：WrapHeightItem数据项
     */
    val adapter = WallpaperShowAdapter()

    // ========== Fragment实现 ==========

    override fun provideViewModel(): BaseViewModel = wallpaperViewModel

    /**
     * The layout is inflated without attaching to the container; initView later casts getBinding()
     * back to WallpaperFragmentTabBinding to reach recyclerView, so this type and that cast must
     * match.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = WallpaperFragmentTabBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {
    }

    /**
     * The identifier is read first because the typeGroups observer needs it; the non-null
     * assertion throws if arguments or that entry are absent.
     */
    override fun initView() {
        // 从Arguments中获取壁纸UUID（必须存在）
        val wallpaperUUID = arguments?.getString(oO0O00o.oO0oOO00(byteArrayOf(), 195))!!

        LogProvider.getInstance().log(oO0O00o.oO0oOO00(byteArrayOf(), 85) + wallpaperUUID)

        // ========== 观察SharedViewModel ==========

        // 观察Activity级别SharedViewModel中的数据
        sharedViewModel.typeGroups.observe(this, TypeGroupObserver(this, wallpaperUUID))

        // ========== 数据绑定 ==========

        // 将列表数据绑定到UI
        wallpaperViewModel.list.observe(this, ListObserver<Any>(this))

        // ========== RecyclerView适配器设置 ==========

        // 创建点击事件监听器
        val onItemClickListener = object : ImageItemDelegate.OnItemClickListener {

            /**
             * 壁纸项点击事件
             *
             * 处理逻辑：
             * 1. Fragment未添加时不做处理
             * 2. 网络不可用时提示并返回
             * 3. 上报点击事件，然后进行页面跳转
             *
             * @param view 点击的View
             * @param position 项目位置
             * @param uuid 壁纸UUID
             */
            override fun onItemClick(view: View, position: Int, uuid: String?) {
                // A click can arrive after the fragment is detached; returning here avoids
                // requireContext throwing below.
                if (!isAdded) {
                    return
                }

                // ========== 检查网络 ==========

                if (isAdded) {
                    val context = requireContext()
                    // With no active network a short toast is shown via the application context
                    // and the method returns before any logging, event report or navigation.
                    if (!NetworkUtil.hasActiveNetwork()) {
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.appContext(),
                            oO0O00o.oO0oOO00(byteArrayOf(), 183),
                            Toast.LENGTH_SHORT
                        ).apply {
                            show()
                        }
                        return
                    }
                }

                LogProvider.getInstance().log(oO0O00o.oO0oOO00(byteArrayOf(), 0) + uuid)

                // A plain event is recorded, then a parameterized one keyed by the item
                // identifier, with a null uuid sent as an empty string; navigation then passes the
                // adapter position together with the full current list rather than only the uuid.
                EventLogger.onEvent(StringDecryptor.decrypt(byteArrayOf(), 248))

                // ========== 上报点击参数 ==========

                EventLogger.logEventWithParams(
                    StringDecryptor.decrypt(byteArrayOf(), 109),
                    mapOf(oO0O00o.oO0oOO00(byteArrayOf(), 195) to (uuid ?: ""))
                )

                // ========== 执行页面跳转 ==========

                // 通过ARouter导航，携带点击位置和当前列表
                ARouter.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 124))
                    .withInt(oO0O00o.oO0oOO00(byteArrayOf(), 205), position)                     // 点击的位置
                    .withParcelableArrayList(
                        StringDecryptor.decrypt(byteArrayOf(), 28),
                        wallpaperViewModel.list.value as ArrayList<ImageInfo?>
                    )
                    .navigation()                                           // 执行导航
            }
        }

        // ========== 注册ItemDelegate ==========

        // 普通壁纸项（携带点击事件监听器）
        val imageItemDelegate = ImageItemDelegate(onItemClickListener)
        // Items are dispatched by their class: ImageInfo entries go to the click-aware delegate,
        // WrapHeightItem entries to WrapHeightItemDelegate, which receives this fragment and a
        // fixed string.
        adapter.register(ImageInfo::class, imageItemDelegate)
        adapter.register(
            WrapHeightItem::class,
            WrapHeightItemDelegate(this, oO0O00o.oO0oOO00(byteArrayOf(), 103))
        )

        // ========== RecyclerView配置 ==========

        // 从DataBinding中获取RecyclerView
        val recyclerView = (getBinding() as WallpaperFragmentTabBinding).recyclerView

        // 设置适配器和布局
        recyclerView.apply {
            // The qualifier is required because inside apply a bare adapter resolves to the
            // RecyclerView's own property, not this fragment's field.
            adapter = this@WallpaperTabFragment.adapter

            // 使用2列纵向瀑布流布局
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // 禁用默认动画
            itemAnimator = null

            // 添加间距装饰（只在第一次添加时）
            if (itemDecorationCount == 0) {
                // RecyclerView sums offsets from every decoration, so without the count check a
                // repeated initView on the same view would add a second spacing decoration and
                // widen the gaps.
                addItemDecoration(ItemSpacingDecoration(10))
            }
        }

        // ========== 滚动监听 ==========

        (getBinding() as WallpaperFragmentTabBinding)
            .recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                /**
                 * 滚动状态改变时的处理
                 *
                 * 滚动停止时恢复图片加载，滚动中暂停图片加载
                 *
                 * @param recyclerView 滚动的RecyclerView
                 * @param newState 新的滚动状态
                 */
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only SCROLL_STATE_IDLE resumes loading; both dragging and settling after a
                    // fling fall into the else branch.
                    super.onScrollStateChanged(recyclerView, newState)

                    // 根据滚动状态执行不同操作
                    when (newState) {
                        // ===== 滚动停止 - 恢复图片加载 =====
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Glide.with(this fragment) uses the fragment's own request manager,
                            // so only this fragment's image loads are resumed, and requests queued
                            // during scrolling start now.
                            Glide.with(this@WallpaperTabFragment).resumeRequests()

                            LogProvider.getInstance().log(oO0O00o.oO0oOO00(byteArrayOf(), 153))
                        }

                        // ===== 拖拽/惯性滚动 - 暂停图片加载 =====
                        else -> {
                            // Pausing here stops new image loads while items fly past, so
                            // off-screen cells passed during a fling do not start their own
                            // requests.
                            Glide.with(this@WallpaperTabFragment).pauseRequests()

                            LogProvider.getInstance().log(oO0O00o.oO0oOO00(byteArrayOf(), 135))
                        }
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // 类加载时调用一次解码，结果不使用
            StringDecryptor.decrypt(byteArrayOf(), 225)
        }
    }
}
