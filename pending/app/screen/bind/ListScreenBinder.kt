/*
 * Binds a scene to a LockScreenSettingsFragment whose arguments hold one boolean flag set to
 * false. Resolve builds a new fragment on each call without using the scene or the callback, and
 * attach gives the request bottom 1, disabled and visible.
 */
package app.screen.bind

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.data.ads.popup.settings.AppRemovePopupScenes
import app.route.service.ActionCallback
import schemes.dispatch.factory.SchemeHandler
import schemes.dispatch.factory.SchemeResolver
import app.batterycharge.ui.lock.LockScreenSettingsFragment
import app.request.RequestBuilder
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ListScreenBinder(target: SchemeResolver.Target) : SchemeHandler {
    override fun resolve(scene: AppRemovePopupScenes.Scene, action: ActionCallback): Fragment {
        // The key is computed at run time by oO0oOO00, so the fragment must look up the flag under
        // that same computed key.
        val args = Bundle().apply { putBoolean(oO0O00o.oO0oOO00(byteArrayOf(), 171), false) }
        return LockScreenSettingsFragment().apply { arguments = args }
    }

    override fun attach(request: RequestBuilder) {
        request.bottom = 1
        request.enabled = false
        request.visible = true
    }
}
