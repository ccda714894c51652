/*
 * Binds a scene to a new BatteryChargeScreenFragment on each resolve call, with no arguments and
 * no link to the action callback; attach sets the request to bottom 1, disabled and visible, as
 * DetailScreenBinder and ListScreenBinder do.
 */
package app.screen.bind

import androidx.fragment.app.Fragment
import app.core.data.ads.popup.settings.AppRemovePopupScenes
import app.route.service.ActionCallback
import schemes.dispatch.factory.SchemeHandler
import schemes.dispatch.factory.SchemeResolver
import app.batterycharge.ui.lock.BatteryChargeScreenFragment
import app.request.RequestBuilder

class PresenterBinder(target: SchemeResolver.Target) : SchemeHandler {
    override fun resolve(scene: AppRemovePopupScenes.Scene, action: ActionCallback): Fragment =
        BatteryChargeScreenFragment()

    override fun attach(request: RequestBuilder) {
        request.bottom = 1
        request.enabled = false
        request.visible = true
    }
}
