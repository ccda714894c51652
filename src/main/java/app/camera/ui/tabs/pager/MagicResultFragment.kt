/*
 * Result screen for a processed image, together with the save-button listener it uses. Results
 * arrive through MagicResultEvent: the ImageItem's bitmap is shown blurred, the thumbnail entries
 * are rebuilt from it, and the view model is asked for a result. The view model's base64 output is
 * decoded into a bitmap, stored on the selected entry and displayed. Thumbnail taps switch the
 * selected entry, showing its stored bitmap or the blurred source again, and set the apply button
 * from the entry's finished flag. SaveResultClickListener and the fragment share items and
 * selectedIndex.
 */
package app.camera.ui.tabs.pager

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.cache.throttle.EventDispatcher
import app.camera.image.ImageUtils
import app.camera.image.LogProvider
import app.notify.Notifier
import app.text.codec.runtime.impl.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.jalvovia.attribute.Kind
import lib.text.lookup.codec.TextLookup
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.camera.ui.base.ad.AdLoader
import app.lib.common.core.anim.startScaleAnimation
import lottery.redpacket.ui.PhraseDialogPresenter
import app.common.base.BaseFragment
import app.ui.binding.base.BaseViewModel
import app.ui.common.ToastUtils
import app.notify.ClickHandler as ResultType
import app.camera.ui.magic.dialog.LoadingTipsDialog
import app.data.model.ImageItem
import app.camera.ui.magic.session.MagicResultEvent
import app.notify.Notifier as MagicSession
import app.camera.result.CameraResultViewModel
import app.camera.ui.tabs.R
import app.camera.ui.tabs.databinding.MagicFragmentResultBinding
import app.cache.bitmap.BitmapEntry
import app.camera.result.factory.ResultItemFactory as EntryBuilder
import app.camera.ui.tabs.image.StackBlurManager
import app.magic.home.adapter.MagicResultProvider as MagicResultAdapter
import app.camera.ui.tabs.pager.dialog.CameraTipDialog
import app.camera.ui.tabs.pager.dialog.ExitDialog
import com.bumptech.glide.Glide as GlideApp
import app.base.common.ui.game.state.ViewState as ResultState
import app.util.text.codec.core.StringDecoder
import app.cache.throttle.EventTracker
import app.sdk.analytics.core.config.AB
import app.widget.dialog.common.guide.GuideDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mmkv.MMKV
import support.ads.config.LoadOptions
import app.text.TextDecoder

/**
 * 结果页保存按钮：把当前选中的结果图保存到相册，并按结果提示。
 */
class SaveResultClickListener(val fragment: MagicResultFragment) : View.OnClickListener {

    /**
     * The button is disabled before anything else, and this method does not re-enable it whether
     * or not a save runs.
     */
    override fun onClick(view: View?) {
        EventDispatcher.logEvent(TextUtil.decode(byteArrayOf(), 45))
        Notifier.dispatch(TextLookup.decode(byteArrayOf(), 214))
        val button = view as AppCompatButton
        button.isEnabled = false

        // The entry is read at fragment.selectedIndex, the last tapped thumbnail position (1
        // before any tap), not found through the selected flag.
        val bitmap = fragment.items[fragment.selectedIndex].result?.image

        LogProvider.getInstance().e(TextUtil.decode(byteArrayOf(), 242) + bitmap)
        if (bitmap != null) {
            // lifecycleScope cancels this coroutine when the fragment is destroyed, and running on
            // the main dispatcher lets the button text and dialog be changed directly after the
            // save returns.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val save = ImageUtils.saveToGallery2(fragment.requireContext(), bitmap)
                LogProvider.getInstance().e(TextUtil.decode(byteArrayOf(), 60) + save)
                if (save) {
                    // fromDisk records the outcome on the entry: true after a successful save,
                    // false in the failure branch.
                    fragment.items[fragment.selectedIndex].fromDisk = true
                    button.text = TextLookup.decode(byteArrayOf(), 146)
                    val dialogTips = fragment.getString(R.string.result_save_suc_tips)

                    // The boolean save outcome is passed as the dialog's isCancel argument.
                    fragment.showCameraTipDialog(dialogTips, save)
                } else {
                    fragment.items[fragment.selectedIndex].fromDisk = false
                    button.text = TextUtil.decode(byteArrayOf(), 159)
                    val dialogTips = fragment.getString(R.string.result_save_fail_tips)
                    fragment.showCameraTipDialog(dialogTips, save)
                }
            }
        }
    }
}

/** 空操作回调。 */
internal val noOpAction: () -> Unit = {}

/** 只读取序号，不做其他处理。 */
internal val kindListener: (Kind) -> Unit = { kind -> kind.ordinal }

/**
 * Registered with ARouter under this path, and initView injects router parameters into it.
 */
@Route(path = "/magic/camera/result")
class MagicResultFragment: BaseFragment<MagicFragmentResultBinding>() {

    /**
     * Read with a default of false to decide whether a guide dialog appears when a result arrives.
     * Nothing in this class writes that key.
     */
    private val kv = MMKV.defaultMMKV()

    /**
     * Built lazily, so the presenter is created only when a dialog is first shown.
     */
    private val dialogPresenter by lazy { PhraseDialogPresenter(this) }
    /**
     * NewInstanceFactory requires CameraResultViewModel to have a no-argument constructor. Scoping
     * the view model to this fragment ties it to the fragment's ViewModelStore, and
     * provideViewModel hands the same instance to the base class.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CameraResultViewModel::class.java)
    }

    override fun provideViewModel(): BaseViewModel? {
        return mainViewModel
    }

    /**
     * Hides the loading group and shows the face-check tips dialog. The callback finishes the host
     * activity only when it receives -3, and any other value leaves the screen open.
     */
    fun onErrorMessage(message: String) {
        binding.layoutContent.groupLoading.visibility = View.GONE
        dialogPresenter.show(
            LoadingTipsDialog.newInstance(
                getString(R.string.loading_check_face_tips_title),
                getString(R.string.loading_check_face_tips_sub_title),
            ),
            parentFragmentManager,
            TextDecoder.decode(byteArrayOf(), 122),
        ) {
            if (it == -3) {
                requireActivity().finish()
            }
        }
    }

    /**
     * ARouter injection runs before any field is read. The MagicResultEvent observer is registered
     * before thumbnailAdapter is assigned further down, and because the observer calls
     * thumbnailAdapter, its first delivery has to come after initView completes.
     */
    override fun initView() {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 38))
        MagicSession.track(StringDecoder.decode(byteArrayOf(), 37))
        ARouter.getInstance().inject(this)
        // An A/B flag chooses one of two labels for the generate button before its scale animation
        // starts.
        if(AB.isEnabled()){
            binding.layoutContent.btnGenerate.text = StringDecoder.decode(byteArrayOf(), 248)}else{
            binding.layoutContent.btnGenerate.text = StringDecoder.decode(byteArrayOf(), 171)}
        binding.layoutContent.btnGenerate.startScaleAnimation(this, 1f, 1.3f, 800L)

        MagicResultEvent.observe(this, Observer<Any?> {
            // A null or unsuccessful state is ignored, and so is an ImageItem without a bitmap. A
            // data value that is not an ImageItem makes the cast throw.
            val state = it as ResultState?
            if (state != null && state.isSuccess()) {
                (state.data as ImageItem?)?.let { res ->
                    if(res.bitmap==null){
                        return@Observer
                    }
                    // For a usable result the steps run in this order: store it, show its bitmap
                    // blurred, rebuild the entries, push them to the adapter, set the title,
                    // possibly show the guide, then request a result.
                    resultData = res
                    processBitmap(res.bitmap)
                    // items is reassigned from the builder while selectedIndex keeps its old
                    // value.
                    items = EntryBuilder.build(resultData)
                    thumbnailAdapter.setList(
                        items,
                    )
                    binding.layoutContent.tvTitle.text = (state.data as ImageItem?)?.getType()?.title
                    if (!kv.decodeBool(
                            TextDecoder.decode(byteArrayOf(), 79),
                            false,
                        )
                    ) {
                        showChildDialog(
                            TextDecoder.decode(byteArrayOf(), 108),
                        ) {
                        }
                    }
                    // processResult reads the entry flagged selected in the newly built items.
                    processResult()
                }
            }
        })

        binding.layoutContent.ivBack.setOnClickListener {
            showExitDialog()
        }
        // On this first run resultData is still null, so the initial list is whatever
        // EntryBuilder.build returns for null.
        items = EntryBuilder.build(resultData)
        // toMutableList gives the adapter its own list holding the same entry objects, which is
        // why later changes to items are pushed with setList.
        thumbnailAdapter = MagicResultAdapter(items.toMutableList())
        binding.layoutContent.rvThumbnails.adapter = thumbnailAdapter
        binding.layoutContent.rvThumbnails.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        thumbnailAdapter.setOnItemClickListener(
            object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int,
                ) {
                    // The tap is tracked with the previous selection state still in place.
                    trackSelection(MagicSession.getType(), position)

                    selectedIndex = position
                    binding.layoutContent.groupLoading.visibility = View.VISIBLE
                    // indexOfFirst returns -1 when no entry is flagged. Clearing the old flag
                    // before setting the new one leaves only the tapped entry selected, provided
                    // at most one entry was flagged before.
                    val lastSelectedIndex = items.indexOfFirst { it.selected }
                    if (lastSelectedIndex != -1) {
                        items[lastSelectedIndex].selected = false
                    }
                    items[position].selected = true
                    // There are three cases. An unsuccessful entry hides the result group and
                    // re-blurs the source. A successful entry with a bitmap shows it and hides
                    // loading. A successful entry without a bitmap re-blurs the source. In the
                    // first and last cases the loading group shown above stays visible.
                    val bol = items[selectedIndex].result?.success == true
                    val bitmap = items[selectedIndex].result?.bitmap
                    if (!bol) {
                        binding.layoutContent.groupResult.visibility = View.GONE
                        processBitmap(resultData?.bitmap)
                    } else {
                        if (bitmap != null) {
                            binding.layoutContent.groupResult.visibility = View.VISIBLE
                            binding.layoutContent.ivResult.setImageBitmap(bitmap)
                            binding.layoutContent.groupLoading.visibility = View.GONE
                        } else {
                            processBitmap(resultData?.bitmap)
                        }
                    }
                    // A finished entry gets a disabled apply button with one label, and any other
                    // entry gets an enabled button with another.
                    if (items[
                            selectedIndex,
                        ].finished
                    ) {
                        binding.layoutContent.btnApply.isEnabled = false
                        binding.layoutContent.btnApply.text = StringDecoder.decode(byteArrayOf(), 116)
                    } else {
                        binding.layoutContent.btnApply.isEnabled = true
                        binding.layoutContent.btnApply.text = TextDecoder.decode(byteArrayOf(), 165)
                    }

                    // The adapter holds the same entry objects whose selected flags just changed,
                    // so a full rebind redraws them.
                    adapter.notifyDataSetChanged()
                }
            },
        )

        // Marks the entry at selectedIndex as finished, hides the button, and passes items to the
        // adapter again. No view model call happens here.
        binding.layoutContent.btnApply.setOnClickListener {
            it.isEnabled = false
            items[selectedIndex].finished = true
            (it as Button).visibility = View.INVISIBLE
            thumbnailAdapter.setList(
                items,
            )
        }
        // The fail-tips toast appears only when some entry is flagged selected. With no flagged
        // entry the tap logs events and shows nothing.
        binding.layoutContent.tvFeedback.setOnClickListener {
            EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 116))
            MagicSession.track(TextDecoder.decode(byteArrayOf(), 77))
            val selectedIndex = items.indexOfFirst { it.selected }
            if (selectedIndex != -1) {
                val res = items[selectedIndex].result
                val bitmap = res?.bitmap
                val msg = getString(R.string.result_fail_tips)
                ToastUtils.showToast(msg)
            }
        }
        // Requests a result again for the current selection, then shows a guide dialog whose
        // dismissal does nothing.
        binding.layoutContent.btnGenerate.setOnClickListener {
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 158))
            MagicSession.track(TextDecoder.decode(byteArrayOf(), 85))
            processResult()
            showChildDialog(
                StringDecoder.decode(byteArrayOf(), 122),
            ) {
            }
        }

        mainViewModel.imageBase64.observe(
            this,
        ) {
            // A null or empty value only shows the loading group.
            if (it.isNullOrEmpty()) {
                binding.layoutContent.groupLoading.visibility = View.VISIBLE
                return@observe
            }
            // Base64.decode throws IllegalArgumentException on malformed input. BitmapFactory
            // returns null for bytes it cannot decode, and that null is still stored and set on
            // the view.
            val base64 = Base64.decode(it, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(base64, 0, base64.size)

            val selectedIndex = items.indexOfFirst { it.selected }
            if (selectedIndex != -1) {
                // Thumbnail taps read this back through result?.bitmap, so switching away and back
                // shows the bitmap without another request.
                items[selectedIndex].setResult(
                    BitmapEntry.Result(true, bitmap),
                )
            }

            binding.layoutContent.ivResult.setImageBitmap(bitmap)
            binding.layoutContent.groupResult.visibility = View.VISIBLE
        }
        // Loads an ad into the content's ad container with default options and an empty callback.
        AdLoader.load(
            TextDecoder.decode(byteArrayOf(), 128),
            binding.layoutContent.adContainer,
            this,
            LoadOptions(),
            {},
        )

        // With this fragment as the lifecycle owner, the callback is removed when the fragment is
        // destroyed. System back opens the exit dialog, just as the back icon does.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExitDialog()
                }
            },
        )
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MagicFragmentResultBinding {
        return MagicFragmentResultBinding.inflate(inflater, group, false)
    }

    // Shows a blurred preview of the source image while the result is loading.
    private fun processBitmap(bmp:Bitmap?) {
        // A null bitmap changes no view. Otherwise the loading group is shown, and the output of
        // StackBlurManager.process(40) is loaded into ivResult through Glide. Loading is not
        // hidden here.
        if (bmp != null) {
            binding.layoutContent.groupLoading.visibility = View.VISIBLE
            val blurManager = StackBlurManager(bmp)
            GlideApp.with(binding.layoutContent.ivResult)
                .load(blurManager.process(40))
                .into(binding.layoutContent.ivResult)
        }
    }

    // Reports which thumbnail position was picked, per result type.
    private fun trackSelection(type:ResultType, num:Int) {
        // Keyed on type.ordinal and the tapped position, and only listed pairs log an event. For
        // example, ordinal 2 logs only for position 1, ordinal 3 only for positions 1 and 2, and
        // any other ordinal or position logs nothing.
        when (type.ordinal) {
            0 -> {
                when (num) {
                    0 -> {
                        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 253))
                    }

                    1 -> {
                        EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 33))
                    }

                    2 -> {
                        EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 151))
                    }

                    3 -> {
                        EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 129))
                    }

                    4 -> {
                        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 133))
                    }
                }
            }

            1 -> {
                when (num) {
                    0 -> {
                        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 228))
                    }

                    1 -> {
                        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 187))
                    }

                    2 -> {
                        EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 124))
                    }

                    3 -> {
                        EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 4))
                    }
                }
            }

            2 -> {
                if (num == 1) {
                    EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 2))
                }
            }

            3 -> {
                when (num) {
                    1 -> {
                        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 197))
                    }

                    2 -> {
                        EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 221))
                    }
                }
            }
        }
    }

    // Asks the view model to build the result for the current image and the selected entry.
    private fun processResult(){
        // Missing data falls back to an empty path, ResultType.badgeReceiver and id -1L. With
        // resultData null and no entry flagged, the request becomes loadResult(badgeReceiver,
        // empty path, -1L).
        val path = resultData?.path?:""
        val type = resultData?.getType()?:ResultType.badgeReceiver
        val entryId = items.indexOfFirst { it.selected }.takeIf { it != -1 }
            ?.let { items[it].id }
            ?: -1L

        mainViewModel.loadResult(type, path, entryId)

        // Loading is hidden right after the request is made, not when the result arrives. The
        // base64 observer later shows the result group.
        binding.layoutContent.groupLoading.visibility = View.GONE
    }

    /**
     * onConfirm runs when the guide dialog is dismissed. Both callers in this class pass an empty
     * lambda.
     */
    private fun showChildDialog(
        title:String,
        onConfirm:()->Unit,
    ) {
        GuideDialog.show(
            title,
            childFragmentManager,
            onDismiss = { onConfirm() },
        )
    }

    /**
     * isCancel defaults to false. SaveResultClickListener passes its save outcome, which is why
     * the method is internal.
     */
    internal fun showCameraTipDialog(msg:String, isCancel:Boolean=false) {
        dialogPresenter.show(
            CameraTipDialog.newInstance(msg, isCancel),
            parentFragmentManager,
            TextDecoder.decode(byteArrayOf(), 173),
            {},
        )
    }

    /**
     * The title comes from the current result's type and is null before any result has arrived.
     */
    private fun showExitDialog() {
        dialogPresenter.show(
            ExitDialog.newInstance(resultData?.getType()?.title),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 93),
            {},
        )
    }

    fun onInvisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The last ImageItem accepted from MagicResultEvent. Its bitmap is the blurred fallback for
     * entries without a usable result.
     */
    private var resultData: ImageItem? = null
    /**
     * Thumbnail entries, reassigned in initView and on each result, and read and written by
     * SaveResultClickListener.
     */
    internal var items: List<BitmapEntry> = ArrayList()
    /**
     * Starts at 1 and changes only on thumbnail taps. The save listener and the apply button index
     * items with it, while feedback, the base64 observer and processResult use the selected flag
     * instead.
     */
    internal var selectedIndex: Int = 1
    /**
     * Assigned in initView, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var thumbnailAdapter: MagicResultAdapter
}
