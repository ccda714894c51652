/*
 * Shows a vertically paged list of wallpaper items taken from the fragment arguments and handles
 * the actions of the content button, the close button and the more button for the item at
 * `position`. `initView` reads `position` and `items`, sets the title, builds the `RecyclerView`
 * with a `PagerLayoutManager` whose page listener is a `PageChangeListener`, and writes the
 * content label. The content click branches on `isLiveItem` and `isStaticItem`, which both read
 * `items[position]`. One branch shows a tip dialog or starts a system intent naming
 * `LiveWallpaperService`. The other shows a setting dialog and starts a download. `bindItemView`
 * fills the item view on screen, either with a Glide image or through the shared video player.
 */
package app.media.gallery.preview

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.util.text.codec.core.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import app.navigation.setThrottledClickListener
import app.wallpaper.detail.adapter.WallpaperDetailAdapter
import app.base.core.common.di.holder.AppComponentHolder
import lib.module.common.util.display.ScreenUtils
import lottery.redpacket.ui.PhraseDialogPresenter
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import lib.module.common.util.display.ScreenUtils as DensityUtil
import app.notify.PicturesDir
import com.drakeet.multitype.MultiTypeAdapter
import com.media.gallery.common.delegate.Page
import com.media.gallery.common.delegate.PageDelegate
import app.ui.dialog2.WallpaperSettingDialog
import guide.ui.overlay.GuideOverlayView
import app.data.model.ImageInfo
import com.media.gallery.common.tools.FileDownloader
import app.camera.image.LogProvider
import app.player.view2.VideoPlayerController
import com.media.gallery.wallpaper.R
import app.feature.modules.wallpaper.databinding.WallpaperFragmentDetailBinding
import app.wallpaper.list.pager.ImagePopupWindow
import app.wallpaper.list.pager.PagerLayoutManager
import app.wallpaper.dialog.WallpaperTipDialog as PlayerCallback
import app.wallpaper.viewmodel.BitmapHolder as WallpaperDetailViewModel
import app.cache.throttle.EventDispatcher
import app.cache.throttle.CoverViewModel as AppConfig
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import oO0O00.oO0O00o.o0000O
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o
import ui.wallpaper.service.LiveWallpaperService
import java.io.File

/**
 * Registers the fragment under this route path so the router can create it by path.
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseFragment<WallpaperFragmentDetailBinding>() {
    /**
     * Only read here. While false, the static-item branch of the content click just shows a toast.
     */
    var wallpaperSetPending = false
    /**
     * Stays -1 until `initView` reads the arguments; the title lookup and both item predicates
     * index `items` with it.
     */
    var position = -1
    /**
     * Replaced by the parcelable list from the arguments; the adapter is given this same list.
     */
    var items: List<Any> = ArrayList()
    /**
     * Created in `setupRecyclerView`; `bindItemView` dereferences it with `!!`, so it must run
     * only after setup.
     */
    var layoutManager: PagerLayoutManager? = null

    /**
     * Built on first use, which happens in `bindItemView`.
     */
    internal val player: VideoPlayerController by lazy { VideoPlayerController(requireContext(), this) }
    val helperLazy = lazy { PhraseDialogPresenter(this) }
    /**
     * Delegates to `helperLazy`, so the presenter is created only when the dialog branch of the
     * content click first runs.
     */
    private val phraseDialog by helperLazy
    val kvStore: MMKV = MMKV.defaultMMKV()
    /**
     * Toggled by each item click; true means the controls group is shown and the content button is
     * hidden.
     */
    var controlsVisible = false
    /**
     * Replaced by a new popup on every more-button click.
     */
    var popupWindow: ImagePopupWindow? = null
    val adapter = MultiTypeAdapter()

    /**
     * Scoped to the activity, so fragments in the same activity get the same instance;
     * `NewInstanceFactory` needs a no-argument constructor.
     */
    val viewModel: WallpaperDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperDetailViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Expects arguments holding an int and a parcelable list. A missing list throws at `!!`. With
     * no arguments, `position` stays -1 and the title line throws.
     */
    override fun initView() {
        arguments?.let {
            position = it.getInt(StringDecoder.decode(byteArrayOf(), 181))
            items = it.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 231))!!
        }

        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 77) + items.size)
        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 153) + position)

        // Casts to `ImageInfo`, so this throws if the item at `position` is some other type, such
        // as a `Page`.
        binding.title.text = (items[position] as ImageInfo).name

        setupRecyclerView()
        setupVideoView()
        binding.content.setThrottledClickListener {
            // Branches on the content view's default text, compared with a fixed decoded string.
            if (binding.content.getDefaultContent() == oO0O00o.oO0oOO00(byteArrayOf(), 253)) {
                EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 97))
                EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 24))
                // An item that matches neither predicate gets only the two tracking events.
                if (isLiveItem()) {
                    val dialog = PlayerCallback()
                    dialog.show(parentFragmentManager, oO0O00o.oO0oOO00(byteArrayOf(), 11))
                } else if (isStaticItem()) {
                    if (wallpaperSetPending) {
                        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 192))
                        // The wallpaper is cleared before `wallpaperInfo` is read, so the check
                        // below sees the state after clearing.
                        WallpaperManager.getInstance(requireContext()).clearWallpaper()
                        // Whether our own live wallpaper service is the current wallpaper
                        val currentWallpaperInfo = WallpaperManager.getInstance(requireContext())?.wallpaperInfo
                        // True only when the current wallpaper's component class equals
                        // `LiveWallpaperService`'s qualified name. A null `wallpaperInfo` yields
                        // false.
                        val isToRemove = currentWallpaperInfo?.let {
                            val packageName = it.component.className
                            LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 164) + packageName)
                            LogProvider.getLogger().log(
                                StringDecoder.decode(byteArrayOf(), 216) + LiveWallpaperService::class.simpleName
                            )
                            LogProvider.getLogger().log(
                                StringDecoder.decode(byteArrayOf(), 155) + LiveWallpaperService::class.qualifiedName
                            )
                            packageName.isNotEmpty() && packageName == LiveWallpaperService::class.qualifiedName
                        } ?: false
                        // When the service is already the current wallpaper, only a toast is shown
                        // and no intent is sent.
                        if (isToRemove) {
                            Toast.makeText(
                                AppComponentHolder.baseAppComponent.appContext,
                                oO0O00o.oO0oOO00(byteArrayOf(), 78),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            LogProvider.getLogger().log(StringDecoder.decode(byteArrayOf(), 182))
                            // Builds an intent with a decoded action and an extra that carries the
                            // `ComponentName` of `LiveWallpaperService` in this app.
                            val intent = Intent().apply {
                                action = oO0O00o.oO0oOO00(byteArrayOf(), 54)
                                putExtra(
                                    oO0O00o.oO0oOO00(byteArrayOf(), 204),
                                    ComponentName(requireContext(), LiveWallpaperService::class.java)
                                )
                            }
                            // The callback is put on the service's static field before
                            // `startActivity` is called.
                            LiveWallpaperService.sSubscriptionCallback = AdInitStateHolder(this)
                            startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.appContext,
                            StringDecoder.decode(byteArrayOf(), 239),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 231))
                // Shows the setting dialog through the presenter on the child fragment manager.
                // `ConfirmDialogCallback` receives its result while the download below starts at
                // once.
                phraseDialog.showPopup(
                    WallpaperSettingDialog(),
                    childFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 107),
                    ConfirmDialogCallback(this)
                )
                if (isLiveItem()) {
                    // Runs in `lifecycleScope`, so the download coroutine is cancelled when the
                    // fragment's lifecycle is destroyed.
                    lifecycleScope.launch(o0000O.o00o0O) {
                        downloadImageFile(this@WallpaperDetailFragment)
                    }
                } else if (isStaticItem()) {
                    val dstPath = PicturesDir.getPicturesPath()
                    LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 17) + dstPath)
                    val url = (items[position] as ImageInfo).url
                    // Downloads the current item's URL into the pictures directory and reports to
                    // `FlagSetter`.
                    FileDownloader.download(url, dstPath, FlagSetter(this))
                }
            }
        }
    }

    /**
     * Both branches make the play image visible; only the label text depends on the feature flag.
     */
    fun setupVideoView() {
        if (AppConfig.isFeatureEnabled()) {
            binding.content.setContentText(StringDecoder.decode(byteArrayOf(), 251))
            binding.content.setPlayImgVisible(true)
        } else {
            binding.content.setContentText(oO0O00o.oO0oOO00(byteArrayOf(), 220))
            binding.content.setPlayImgVisible(true)
        }
    }

    override fun initListener() {
        binding.closeButton.setOnClickListener {
            EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 183))
            EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 219))

            // Finishes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
        binding.moreButton.setThrottledClickListener() {
            LogProvider.getLogger().log(StringDecoder.decode(byteArrayOf(), 129))
            popupWindow = ImagePopupWindow(requireActivity())
            popupWindow?.let {
                // The -150 dp x offset shifts the popup to the left of the more button.
                it.showAsDropDown(binding.moreButton, DensityUtil.dp2px(-150), 0)
                val lp = requireActivity().window.attributes
                // Dims the activity window to alpha 0.7 once the popup is shown.
                lp.alpha = 0.7f
                requireActivity().window.attributes = lp
            }
        }
        // First-run guide: the stored 0 default means not yet shown. The value 1 is written before
        // the overlay is added.
        val flag = kvStore.decodeInt(StringDecoder.decode(byteArrayOf(), 134), 0)
        if (flag == 0) {
            kvStore.encode(StringDecoder.decode(byteArrayOf(), 179), 1)
            val wave = GuideOverlayView(requireContext()).apply {
                viewGroup = requireActivity().window.decorView as ViewGroup
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Added to the window's decor view, so the overlay covers the whole window and not
            // only this fragment's view.
            wave.viewGroup!!.addView(wave)
        }
    }

    private fun setupRecyclerView() {
        // Each click on a wallpaper item flips the controls group and the content button to
        // opposite visibilities.
        adapter.register(WallpaperDetailAdapter(object : WallpaperDetailAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Toggle the controls visibility
                controlsVisible = !controlsVisible
                if (controlsVisible) {
                    // Show the controls group
                    binding.controlsGroup.visibility = View.VISIBLE
                    binding.content.visibility = View.GONE
                } else {
                    // Hide the controls group
                    binding.controlsGroup.visibility = View.GONE
                    binding.content.visibility = View.VISIBLE
                }
            }
        }))
        // `Page` items are rendered by `PageDelegate`, while other registered items go to
        // `WallpaperDetailAdapter`.
        adapter.register(Page::class, PageDelegate(this, oO0O00o.oO0oOO00(byteArrayOf(), 78)))
        adapter.items = items
        layoutManager = PagerLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = layoutManager
        // Vertical orientation makes each page a full-screen vertical swipe.
        layoutManager!!.setOrientation(androidx.recyclerview.widget.RecyclerView.VERTICAL)
        // Page changes are reported to `PageChangeListener`.
        layoutManager!!.pageListener = PageChangeListener(this)
    }

    fun bindItemView(position: Int) {
        LogProvider.getLogger().log(StringDecoder.decode(byteArrayOf(), 84) + position)
        val item = layoutManager!!.findViewByPosition(position)
        // The view exists only once the layout manager has laid out that position; otherwise
        // nothing is bound.
        if (item == null) {
            LogProvider.getLogger().log(StringDecoder.decode(byteArrayOf(), 168))
            return
        }
        val container = item.findViewById<ViewGroup>(R.id.rl_container)
        LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 67))
        val preImg = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
        val mediaContainer = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
        // The branch is chosen from the item at the field `position`, while the URLs below are
        // read with the parameter `position`.
        if (isLiveItem()) {
            LogProvider.getLogger().log(StringDecoder.decode(byteArrayOf(), 111))
            // `ZERO_VALUE` is 0, the same value as `View.VISIBLE`.
            preImg.visibility = ZERO_VALUE
            player.pause()
            // Loads the image sized to the full screen width and height.
            Glide.with(preImg)
                .load((items[position] as ImageInfo).url)
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .into(preImg)
        } else if (isStaticItem()) {
            LogProvider.getLogger().log(oO0O00o.oO0oOO00(byteArrayOf(), 155))
            // The player renders into the item's media container; `ImageViewBinder` is handed the
            // preview image view.
            player.loadMedia(mediaContainer, (items[position] as ImageInfo).url, ImageViewBinder(this, preImg))
        }
    }

    fun isStaticItem(): Boolean {
        // Non-`ImageInfo` items are never static. Otherwise the item's author is compared with a
        // decoded constant.
        return if (items[position] is ImageInfo) {
            (items[position] as ImageInfo).author == StringDecoder.decode(byteArrayOf(), 226)
        } else false
    }

    fun isLiveItem(): Boolean {
        // Same test as `isStaticItem` against a different decoded constant.
        return if (items[position] is ImageInfo) {
            (items[position] as ImageInfo).author == StringDecoder.decode(byteArrayOf(), 85)
        } else false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentDetailBinding {
        // Inflated without attaching; the parent attaches the view.
        return WallpaperFragmentDetailBinding.inflate(inflater, container, false)
    }

    override fun releaseBinding() {

    }

    companion object {
        /**
         * Used as a view visibility value in `bindItemView`.
         */
        const val ZERO_VALUE = 0
    }
}
