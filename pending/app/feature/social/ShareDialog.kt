/*
 * Shows a bottom-anchored dialog with the cover bitmap from an activity-scoped GalleryState and
 * lets the user share a snapshot of the dialog's content. onCreateView must run first, because it
 * fills the binding that onActivityCreated uses to wire the close button, the two share buttons
 * and the cover observer. Each share button draws the root view into a bitmap, saves it through
 * BitmapSaver on an io thread, then passes the result to ShareHelper on the main thread with type
 * 0 or 1.
 */
package app.feature.social

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.dialog.BaseDialogFragment
import app.common.ui.base.util.screen.ScreenSize
import app.stats.analytics.event.Analytics
import app.ui.feature.background.R
import app.ui.feature.background.databinding.ShareDialogBinding
import app.gallery.vm.GalleryState
import app.feature.social.ShareEventHandler
import app.account.session.BitmapSaver
import app.ui.feature.sharing.ShareHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class ShareDialog : BaseDialogFragment() {
    /**
     * Set only in onCreateView, so any access before the view is inflated throws.
     */
    lateinit var binding: ShareDialogBinding
    /**
     * Scoped to the activity, so other screens of the same activity share this GalleryState
     * instance and its cover.
     */
    private val viewModel: GalleryState by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(GalleryState::class.java)
    }

    override fun getDialogGravity() = Gravity.BOTTOM
    override fun getDialogWidth() = ScreenSize.getScreenWidth()
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)
    /**
     * Left empty on purpose; with setCancelable(false) and BackKeyListener, the back key cannot
     * close the dialog.
     */
    override fun onBackPressed() {}
    /**
     * The dialog never survives the host pausing; it is dismissed each time.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.closeButton.setOnClickListener {
            // Logs an analytics event whose name is built from the byte array and number.
            Analytics.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 204))
            // Records -1 as the result before the dialog goes away.
            setResultCode(-1)
            dismissAllowingStateLoss()
        }
        // The cover bitmap is re-applied whenever it changes while this fragment's lifecycle is
        // active.
        viewModel.cover.observe(this, Observer { bitmap ->
            binding.root.findViewById<ImageView>(R.id.image_share).setImageBitmap(bitmap)
        })
        binding.firstShareButton.setOnClickListener {
            Analytics.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 123))
            shareBitmap(0)
            // Only the first share button also reports to ShareEventHandler.
            ShareEventHandler.service.share(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 173))
        }
        binding.secondShareButton.setOnClickListener {
            Analytics.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 219))
            shareBitmap(1)
        }
    }

    // Renders the dialog content into a bitmap, saves it in the files directory off the main thread
    // and passes the result on to the share helper.
    private fun shareBitmap(type: Int) {
        val context = requireContext()
        val helper = ShareHelper(context, this)
        val root = binding.root
        // createBitmap throws if the root has not been laid out yet and its width or height is 0.
        // RGB_565 uses 2 bytes per pixel, so 1080×1920 takes 4,147,200 bytes.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.RGB_565)
        root.draw(Canvas(bitmap))
        val builder = StringBuilder()
        val filesDir = requireContext().filesDir
        // The target path is built from the files directory path plus a separator.
        val path = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0o00(
            byteArrayOf(), 4, builder.append(filesDir.absolutePath).append(File.separator)
        )
        // The file is written off the main thread, and share runs on the main thread with the
        // emitted value.
        Observable.create(BitmapSaver(path, bitmap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { helper.share(type, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        Analytics.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 190))
        binding = ShareDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
