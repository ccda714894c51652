/*
 * Binds a scene to a new EmptyScreenFragment on each resolve call, without using the scene or the
 * action callback; attach sets the request's bottom to 1, disables it and makes it visible.
 */
package app.screen.bind

import androidx.fragment.app.Fragment
import app.core.data.ads.popup.settings.AppRemovePopupScenes
import app.route.service.ActionCallback
import schemes.dispatch.factory.SchemeHandler
import schemes.dispatch.factory.SchemeResolver
import ads.contentad.ui.EmptyScreenFragment
import app.request.RequestBuilder

class DetailScreenBinder(target: SchemeResolver.Target) : SchemeHandler {
    override fun resolve(scene: AppRemovePopupScenes.Scene, action: ActionCallback): Fragment =
        EmptyScreenFragment()

    override fun attach(request: RequestBuilder) {
        request.bottom = 1
        request.enabled = false
        request.visible = true
    }
}
