/*
 * Shows a swipeable preview of the recycled items stored for one URL, which is read from the
 * launching intent together with a single item. `initViews` reads that intent data. `loadData`
 * then sets the window layout flags, builds the pager, wires the buttons and finally observes the
 * view model's items for `previewUrl`. `initViews` must run before `observePreviewItems`, or
 * reading the lateinit `previewUrl` throws. The companion helpers take the activity as an argument
 * and work on its shared `previewItems` and `currentPosition`.
 */
package app.gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.gallery.db.GalleryDatabase
import com.alibaba.android.arouter.facade.annotation.Route
import app.cache.throttle.EventDispatcher
import com.drakeet.multitype.MultiTypeAdapter
import app.cleanup.databinding.ActionClickListener
import app.cleanup.databinding.CloseClickListener
import app.cleanup.databinding.DualCallbackAdapter
import app.cleanup.databinding.ListChangeObserver
import app.cleanup.databinding.PagerPageCallback
import app.cleanup.databinding.PreviewClickListener
import app.cleanup.databinding.PreviewItemClickHandler
import app.R
import app.cleanup.adapter.PreviewAdapter
import app.cleanup.confirm.CleanupConfirmFragment
import app.gallery.entity.RecycledItem
import app.binding.media.CameraControls as ActivityPreviewBinding
import com.vellafen.gallery.viewmodel.RecycledRepository
import com.vellafen.gallery.viewmodel.RecycledViewModel
import app.ui.binding.base.BaseBindingActivity
import app.ui.binding.base.BaseViewModel
import com.util.reflect.call.MethodInvoker
import app.util.text.codec.core.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

@Route(path = "/gallery/preview")
class GalleryPreviewActivity : BaseBindingActivity<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    /**
     * Index into `previewItems` that `showSelectionDialog` reads; it starts at 0.
     */
    var currentPosition = 0

    companion object {

        init {
            // Decoded when the class is loaded; the results are not kept
            oO0O00o.oO0oOO00(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 217)
            oO0O00o.oO0oOO00(byteArrayOf(), 22)
        }

        /**
         * The coroutine runs in GlobalScope, so it is not cancelled with the activity; it only
         * posts `finish` to the main thread.
         */
        fun launchInScope(activity: GalleryPreviewActivity){
            GlobalScope.launch(Dispatchers.Main) {
                activity.finish()
            }
        }

        /**
         * Throws ClassCastException if the base binding is not of the CameraControls type.
         */
        fun getBinding(activity: GalleryPreviewActivity): ActivityPreviewBinding {
            return (activity.getBinding() as ActivityPreviewBinding)
        }

        /**
         * Passes only the current item to the dialog, as a one-element list; an empty
         * `previewItems`, or a `currentPosition` past its end, throws IndexOutOfBoundsException. A
         * null `url` becomes the text "null" through `toString`.
         */
        fun showSelectionDialog(activity: GalleryPreviewActivity, url:String?, deleteAction: () -> Unit, cancelAction: () -> Unit) {
            val items = ArrayList<RecycledItem>()
            items.add(activity.previewItems[activity.currentPosition])
            CleanupConfirmFragment().apply {
                this.bind(items, url.toString())
                this.setListener(DualCallbackAdapter(deleteAction, cancelAction))
            }.show(activity.supportFragmentManager, oO0O00o.oO0oOO00(byteArrayOf(), 121))
        }
    }

    /**
     * Read by `showSelectionDialog` at `currentPosition`.
     */
    var previewItems = mutableListOf<RecycledItem>()
    var previewItem: RecycledItem? = null
    val pagerAdapter = MultiTypeAdapter()
    /**
     * Assigned in `initViews` and used as the query key in `observePreviewItems`.
     */
    lateinit var previewUrl: String

    override fun initViews(savedInstanceState: Bundle?) {
        EventDispatcher.logEvent(oO0O00o.oO0oOO00(byteArrayOf(), 222))
        // A missing bundle or key leaves `previewItem` null.
        previewItem = intent.getBundleExtra(oO0O00o.oO0oOO00(byteArrayOf(), 9))
                ?.getParcelable(oO0O00o.oO0oOO00(byteArrayOf(), 208))
        // `toString` on a null result gives "null", so `previewUrl` is always set but may hold
        // that literal text.
        previewUrl = intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 152))
                ?.getString(StringDecoder.decode(byteArrayOf(), 67)).toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_preview
    }

    /**
     * The pager binder is registered in `setupViewPager` before `observePreviewItems` starts
     * delivering the list.
     */
    override fun loadData() {
        setupStatusBar(window)
        setupViewPager()
        setupClickListeners()
        observePreviewItems()
    }

    private fun setupStatusBar(window: Window) {
        val view = MethodInvoker.invokeForResult(byteArrayOf(), 228, window, 0)
        MethodInvoker.invokeVoid(byteArrayOf(), 201, view, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // `layoutInDisplayCutoutMode` exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are changed on a copy and reassigned, because the window applies new
            // layout params only on assignment.
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attr
        }
    }

    private fun setupViewPager() {
        val binder = PreviewAdapter()
        binder.itemClickListener = PreviewItemClickHandler(this)
        // The cast to `Class<Any>` lets the binder for RecycledItem be registered with the untyped
        // adapter.
        pagerAdapter.register(RecycledItem::class.java as Class<Any>, binder)
        getBinding(this).viewPager.apply {
            // Keeps up to 5 pages on each side of the visible one created, so neighbouring
            // previews are not rebuilt while swiping.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(PagerPageCallback(this@GalleryPreviewActivity))
            adapter = pagerAdapter
        }
    }

    private fun setupClickListeners() {
        getBinding(this).resumeMedia.setOnClickListener(PreviewClickListener(this))
        getBinding(this).deleteMedia.setOnClickListener(ActionClickListener(this))
        getBinding(this).back.setOnClickListener(CloseClickListener(this))
    }

    private fun observePreviewItems() {
        (getViewModel() as RecycledViewModel).getItems(previewUrl).observe(this, ListChangeObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the same RecycledViewModel across configuration changes; the
        // factory is used only when it first creates one.
        val factory = RecycledViewModel.RecycledViewModelFactory(RecycledRepository(GalleryDatabase.galleryDatabase.galleryDao()))
        return ViewModelProvider(this, factory)[RecycledViewModel::class.java]
    }
}
