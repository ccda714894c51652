/*
 * Acts as a click callback for the background editor. It logs the current user status. When
 * status() equals one specific string, it records an event and opens a ShareDialog over the
 * activity's fragment manager. Any other status only shows a toast.
 */
package app.background.edit.handler

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.cache.throttle.EventDispatcher
import app.cache.throttle.UserState
import app.camera.image.LogProvider
import app.feature.social.ShareDialog
import app.lottery.animation.ToastHelper

class AppRemovePopupScenes(private val activity: BackgroundEditActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        LogProvider.getLogger().log("${oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 12)}${UserState.instance.status()}")
        // The status is compared by exact string equality. Every value other than this one match
        // goes to the toast branch.
        if (UserState.instance.status() == oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 208)) {
            EventDispatcher.instance.logEvent(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 160))
            ShareDialog().showForResult(
                activity.supportFragmentManager,
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 143)
            )
        } else {
            ToastHelper.instance.show(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 162))
        }
    }
}
