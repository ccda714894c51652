/*
 * On each view click, records a tracking event and creates a BackgroundGalleryFragment. The
 * fragment is shown as a dialog through the activity's supportFragmentManager, and the dialog's
 * returned stream is subscribed to.
 */
package app.background.edit.handler

import android.view.View
import app.cache.throttle.EventDispatcher
import app.feature.social.BackgroundGalleryFragment
import app.util.text.codec.core.StringDecoder
import app.background.edit.BackgroundEditActivity
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ShowDialogAction(val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventDispatcher.track(oO0O00o.oO0oOO00(byteArrayOf(), 3))
        val frg = BackgroundGalleryFragment.newInstance(StringDecoder.decode(byteArrayOf(), 151))
        // The subscription must be made for the dialog's stream to deliver anything;
        // NoOpIntegerConsumer is its first handler.
        frg.showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 218))
            .subscribe(
                NoOpIntegerConsumer,
                o000oo0.oO0O00o.oO0O00o.oOOOoOO.oOOo0Oo.oO0O00o.o0Oo00o0_4,
                o000oo0.oO0O00o.oO0O00o.oOOOoOO.oOOo0Oo.oO0O00o.o00o0O
            )
    }
}
