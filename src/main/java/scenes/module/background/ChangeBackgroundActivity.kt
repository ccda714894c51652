/*
 * Full-screen host for a background-changing fragment opened by router path. initViews reads a
 * background id, a category id and a background list from the intent extras and bumps a stored
 * counter. loadData sets the window to draw edge to edge and adds the routed fragment with those
 * three values as arguments. Unless initViews has run first, loadData sends 0, 0 and an empty
 * list.
 */
package scenes.module.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import ui.base.BaseActivity
import com.guard.reflect.dispatch.HiddenCalls
import app.util.text.codec.core.StringDecoder
import app.cache.throttle.EventDispatcher as AdViewHost
import app.camera.image.AppCache

@Route(path = "/change/background/model/main")
class ChangeBackgroundActivity : BaseActivity() {

    private var backgroundId: Int = 0
    private var categoryId: Int = 0
    private var backgrounds: List<Any> = arrayListOf()
    override fun loadData() {
        window.run {
            val view = HiddenCalls.callForView(byteArrayOf(), 228, this, 0)
            HiddenCalls.callWithInt(byteArrayOf(), 201, view, 1280)
            // The short-edges cutout mode exists only from Android P, and reassigning attributes
            // applies the changed params to the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }.run {
                    attributes = this
                }
            }
        }
        // lay out under the status bar, with dark status bar icons
        window.decorView.systemUiVisibility = 9216

        AdViewHost.track(StringDecoder.decode(byteArrayOf(), 131))
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 76))
            .withInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 34), backgroundId)
            .withInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 148), categoryId)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 188), backgrounds as java.util.ArrayList<out Parcelable>)
            .navigation() as? Fragment
        // navigation may give null or a non-Fragment; as? turns either into null, and then no
        // fragment is added.
        fragment?.let {
            supportFragmentManager.commit {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(android.R.id.content, it, it::class.java.simpleName)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The !! throws if the intent has no extras; after it, extras is smart-cast to non-null,
        // and getInt gives 0 for a missing key.
        backgroundId = extras?.getInt(StringDecoder.decode(byteArrayOf(), 14))!!
        categoryId = extras.getInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 137))
        backgrounds = extras.getParcelableArrayList<Parcelable>(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 2))!!

        // With no stored value this reads 0, so the next line writes 1.
        val c = AppCache.getInstance().netWorkManager.decodeInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 47), 0)
        AppCache.getInstance().netWorkManager.encode(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 26), c + 1)
        AppCache.getInstance().netWorkManager.encode(StringDecoder.decode(byteArrayOf(), 25), true)
    }
}
