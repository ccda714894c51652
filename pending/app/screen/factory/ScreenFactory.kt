/*
 * Builds a GamePushFragment for a scene from data parsed out of the host target, and sends
 * completion back to the caller. Resolve gets a parser from the host and copies its four indexed
 * values, namespace, canonical value and map into ScreenParams. It then passes the ScreenParams to
 * the fragment as a parcelable argument. The fragment's count callback, ZeroCountConsumer, calls
 * onComplete whenever a reported count is zero or lower.
 */
package app.screen.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.data.ads.popup.settings.AppRemovePopupScenes
import app.route.service.ActionCallback
import schemes.dispatch.factory.SchemeHandler
import schemes.dispatch.factory.SchemeResolver
import app.core.ui.screen.schemes.dispatch.factory.params.ScreenParams
import app.request.RequestBuilder
import app.media.model.AdConsumer
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class ScreenFactory(
    private val host: SchemeResolver.Target,
) : SchemeHandler {
    override fun attach(request: RequestBuilder) {
        request.bottom = 1
        request.ready = true
        request.enabled = false
    }

    override fun resolve(scene: AppRemovePopupScenes.Scene, action: ActionCallback): Fragment {
        val parser = host.build()
        val params = ScreenParams(
            mode = 100,
            numbering = scene.isShown,
            unique = host.name,
        )
        params.title = parser.valueAt(1)
        params.subtitle = parser.valueAt(2)
        params.body = parser.valueAt(3)
        params.footer = parser.valueAt(4)
        params.setNamespace(parser.namespace)
        // The namespace is read before ensureParsed, while the canonical value and the map are
        // read after it; keep this order when moving these lines.
        parser.ensureParsed()
        params.setCanonical(parser.canonical)
        params.map = parser.toMap()
        params.secure = host.secure

        val consumer = ZeroCountConsumer<Int>(action)
        val argBundle = Bundle().apply { putParcelable(oO0O00o.oO0oOO00(byteArrayOf(), 167), params) }
        val fragment = GamePushFragment()
        fragment.arguments = argBundle
        fragment.onCountChanged = consumer
        return fragment
    }

    // Completes the action once the reported count drops to zero or below.
    class ZeroCountConsumer<T : Int>(private val callback: ActionCallback) : AdConsumer<Any?> {
        override fun accept(value: Any?) {
            // For example, a count of 3 does nothing, while 0 or -1 completes the action; a null
            // or non-Int value throws at the cast.
            if (value as Int <= 0) callback.onComplete()
        }
    }
}
