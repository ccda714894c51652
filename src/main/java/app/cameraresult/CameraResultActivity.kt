/*
 * Shows a routed fragment in a full-screen, edge-to-edge window. initView first changes the
 * window's system UI and display-cutout settings. It then asks the router for a destination built
 * from a decoded path. If that destination is a Fragment, it is put into the activity's content
 * container with a fade.
 */
package app.cameraresult

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter as Router
import ui.base.BaseActivity
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : BaseActivity() {

    override fun initView() {
        val window = window
        // The result is used as a View and passed as the target of the next call.
        val content: View = AdUtils.SpanHelper.findChildView(
            byteArrayOf(),
            228,
            window,
            0
        )
        AdUtils.SpanHelper.applySystemUi(
            byteArrayOf(),
            201,
            content,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        // Cutout mode exists only from API 28; the attributes are read, changed and assigned back
        // so the window applies the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val w = getWindow()
        val decorView = w.decorView
        // Plain assignment replaces every flag previously set on the decor view with just these
        // two.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


        // navigation() can return null or a non-Fragment object; the safe cast turns both into
        // null, and then nothing is shown.
        val fragment = Router.getInstance()
            .build(
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    191
                )
            )
            .navigation() as? Fragment

        if (fragment != null) {
            val supportFragmentManager = supportFragmentManager
            val dialog = supportFragmentManager.beginTransaction()
            dialog.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Replacing android.R.id.content swaps out whatever the activity's root content holds,
            // and the fragment's simple class name becomes its tag.
            dialog.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
            dialog.commit()
        }
    }


}
