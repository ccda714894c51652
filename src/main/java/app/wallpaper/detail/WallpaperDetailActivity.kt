/*
 * Shows a full-screen detail view by hosting a routed fragment over the content view. initData
 * reads an id and a list of parcelable items from the launching intent, and initWindow passes both
 * to the fragment through the router. The intent's values are only passed if initData has already
 * run; otherwise the defaults 0 and an empty list are sent. The window is laid out under the
 * status bar and, from Android P, into display cutouts.
 */
package app.wallpaper.detail

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.cache.throttle.EventDispatcher as Tracker
import com.guard.reflect.dispatch.HiddenCalls as HiddenCall
import lib.text.lookup.codec.TextLookup
import app.util.text.codec.core.StringDecoder
import app.ui.host.HostActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : HostActivity() {
    /**
     * Stays 0 until initData copies the value from the intent.
     */
    private var detailId = 0
    private var items: List<Any> = ArrayList()
    override fun initWindow() {
        window.run {
            val view: View = HiddenCall.invokeReturning(byteArrayOf(), 228, this, 0)
            HiddenCall.invokeWithInt(byteArrayOf(), 201, view, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                // Short-edges mode lets content extend into the cutout on the short sides of the
                // screen; attributes is reassigned so the window applies the change.
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        HiddenCall.invokeWithInt(byteArrayOf(), 10, window.decorView, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        Tracker.log(StringDecoder.decode(byteArrayOf(),192))

        // Open the routed fragment over the content view with a fade.
        (ARouter.getInstance().build(TextLookup.decode(byteArrayOf(),210))
            .withInt(TextLookup.decode(byteArrayOf(),237),detailId)
            .withParcelableArrayList(TextLookup.decode(byteArrayOf(),126), items as ArrayList<Parcelable>)
            .navigation() as? Fragment)?.let{
            // The fragment's class name is its tag; nothing is added if navigation returns
            // anything other than a Fragment.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, it, it.javaClass.simpleName)
                .commit()
        }
    }

    override fun initData(bundle: Bundle?) {
        val extras = intent.extras
        // The !! throws when the intent has no extras; a missing id key gives 0 from getInt.
        detailId = extras?.getInt(TextLookup.decode(byteArrayOf(),14))!!
        // A missing list key makes getParcelableArrayList return null, so this throws.
        items = extras!!.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(),254))!!
    }
}
