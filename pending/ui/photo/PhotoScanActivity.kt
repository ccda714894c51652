/*
 * An activity that goes full screen, takes a file path from its launching intent and logs it. It
 * then starts a background compression task for that path on the IO dispatcher. It passes the path
 * and a notification type tag to a result dialog through a Bundle. The activity stays open only
 * until the dialog's result stream delivers a value.
 */
package ui.photo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.gallery.progress.LoadingResultDialog
import app.notify.CompressFaceTask
import app.notify.Notifier
import app.camera.image.LogProvider
import ui.base.BaseActivity
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.reflect.calls.ReflectInvoker
import ad.security.strings.cipher.core.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/photo/scan")
class PhotoScanActivity: BaseActivity() {
    /**
     * This is null when the intent lacks the extra. In that case the background task is skipped,
     * but the dialog still opens with a null path.
     */
    var scanPath: String? = ""

    override fun initView() {
        // reflective calls on the window and the view it returns
        val view = ReflectInvoker.callReturningView(byteArrayOf(), 228, window, 0)
        ReflectInvoker.callWithInt(byteArrayOf(), 201, view, 1280)
        // Cutout mode exists only from API 28, so older devices skip it; SHORT_EDGES lets content
        // extend into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // This gives dark status bar icons, with content laid out behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        scanPath = intent.getStringExtra(ByteTextDecoder.decode(byteArrayOf(), 202))

        LogProvider.getLogger().log(ByteTextDecoder.decode(byteArrayOf(), 251) + scanPath)

        scanPath?.let {
            LogProvider.getLogger().log(ByteTextDecoder.decode(byteArrayOf(), 153) + it)

            // The task gets the application context, so it keeps no reference to this activity
            // after finish().
            val appContext = applicationContext
            val lightMenu = Notifier.menu_light
            val autoMenu = Notifier.menu_auto
            // The task runs on GlobalScope, so it is not cancelled when the activity finishes.
            GlobalScope.launch(Dispatchers.IO) {
                CompressFaceTask(appContext, it, lightMenu, autoMenu).run()
            }
        }

        val path = scanPath
        val notifyType = Notifier.type.tag

        val bundle = Bundle()
        bundle.putString(ByteTextDecoder.decode(byteArrayOf(), 190), path)
        bundle.putString(StringCipher.decode(byteArrayOf(), 192), notifyType)
        val dialog = LoadingResultDialog()
        dialog.arguments = bundle
        // The subscriber ignores the emitted value and closes the activity on the first result.
        dialog.showForResult(
                        supportFragmentManager, StringCipher.decode(byteArrayOf(), 214))
                .subscribeBy {
                    finish()
                }
    }

}
