/*
 * Shows a bottom-anchored dialog that cannot be cancelled and offers to apply one bitmap as the
 * home, lock or both wallpapers. The bitmap comes from a BitmapHolder scoped to the host activity.
 * Each emission of that bitmap rebinds the three option listeners. The home and lock options hand
 * a WallpaperDialogState wrapper and the bitmap to separate action objects, while the both-screens
 * option runs its steps inline. The companion functions do the actual WallpaperManager work, and
 * the instance methods forward to them.
 */
package app.wallpaper.dialog

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.cache.throttle.EventTracker
import app.base.dialog.BaseDialogFragment as BaseBindingDialog
import app.common.ui.cover.CoverViewModel
import app.common.ext.core.util.delegates.lazyValue
import app.navigation.setThrottledClickListener
import app.stats.StatsReporter
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.feature.modules.wallpaper.databinding.WallpaperDialogLockScreenTipBinding
import app.wallpaper.viewmodel.BitmapHolder

class WallpaperTipDialog : BaseBindingDialog() {

    private lateinit var binding: WallpaperDialogLockScreenTipBinding
    /**
     * Created on first use and then reused, so every showTip call on this dialog shows the same
     * WallpaperDialogFragment instance.
     */
    private val lazyPresenter = lazyValue { WallpaperDialogFragment() }
    /**
     * Scoping the provider to the activity lets this dialog share one BitmapHolder with other
     * fragments of that activity. NewInstanceFactory builds the holder through its no-argument
     * constructor.
     */
    private val lazyViewModel = lazyValue {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[BitmapHolder::class.java]
    }

    override fun getTheme(): Int = CoverViewModel.themeResId()

    /**
     * The binding is stored in the lateinit field, so binding() is only valid after this has run.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        WallpaperDialogLockScreenTipBinding.inflate(inflater, parent, false).also {
            binding = it
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.logEvent(ByteTextDecoder.decode(byteArrayOf(), 75))
        // Turning off cancelling and outside-touch dismissal leaves the close button and the
        // options as the ways out, along with whatever BackKeyListener does with key events.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding(this).closeButton.setOnClickListener {
            EventTracker.logEvent(ByteTextDecoder.decode(byteArrayOf(), 147))
            setResultCode(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }
        // The fragment itself is the lifecycle owner here. Each new bitmap replaces the listeners,
        // so a tap always acts on the latest emitted bitmap.
        viewModel(this).bitmaps.observe(this) { bitmap ->
            binding(this).homeScreenOption.setThrottledClickListener(ApplyWallpaperTask(WallpaperDialogState(this), bitmap))
            binding(this).lockScreenOption.setThrottledClickListener(ApplyWallpaperAction(WallpaperDialogState(this), bitmap))
            binding(this).bothScreensOption.setThrottledClickListener {
                StatsReporter.getInstance().report(ByteTextDecoder.decode(byteArrayOf(), 143))
                EventTracker.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 242))
                dismissAllowingStateLoss()
                // The lock wallpaper is set before the home wallpaper, and the follow-up dialog is
                // shown only after both calls return.
                setLockWallpaper(this, bitmap)
                setHomeWallpaper(this, bitmap)
                showTip(this)
            }
        }
    }

    override fun initView() {}

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The dialog as its option actions (`ApplyWallpaperTask`, `ApplyWallpaperAction`) reach it. */
    class WallpaperDialogState(@JvmField val outer: WallpaperTipDialog)

    fun setLockWallpaper(bitmap: Bitmap) = setLockWallpaper(this, bitmap)
    fun setHomeWallpaper(bitmap: Bitmap) = setHomeWallpaper(this, bitmap)
    fun showTip() = showTip(this)

    companion object {

        /**
         * On API 24 and up, a null crop hint applies the whole bitmap, and FLAG_LOCK limits the
         * change to the lock screen. Below API 24, the one-argument call sets the general
         * wallpaper. On such a device the both-screens option therefore sets the same bitmap
         * twice.
         */
        fun setLockWallpaper(dialog: WallpaperTipDialog, bitmap: Bitmap) {
            val wallpaperManager = WallpaperManager.getInstance(dialog.requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
        }

        /**
         * The same as setLockWallpaper, but FLAG_SYSTEM targets the home screen.
         */
        fun setHomeWallpaper(dialog: WallpaperTipDialog, bitmap: Bitmap) {
            val wallpaperManager = WallpaperManager.getInstance(dialog.requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
        }

        /**
         * The follow-up dialog is added to this dialog's parent fragment manager, under a tag
         * built from the byte array below.
         */
        fun showTip(dialog: WallpaperTipDialog) {
            dialog.lazyPresenter.value.show(
                dialog.parentFragmentManager,
                run {
                    val bytes = byteArrayOf()
                    // Undo the chained XOR over the tag bytes, last byte first
                    var index = 25
                    // Walking from the end means that bytes[index - 1] is still unchanged when it
                    // is read.
                    while (bytes.isNotEmpty() && index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (64 xor bytes[0].toInt()).toByte()
                    String(bytes, Charsets.UTF_8)
                }
            )
        }

        fun binding(dialog: WallpaperTipDialog): WallpaperDialogLockScreenTipBinding =
            dialog.binding

        /**
         * The first call triggers creation of the activity-scoped holder.
         */
        fun viewModel(dialog: WallpaperTipDialog): BitmapHolder =
            dialog.lazyViewModel.value
    }
}
