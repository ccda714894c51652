/*
 * Handles a click by logging an analytics event and then passing the fragment and its showAd state
 * to the dismiss callback, if one is set.
 */
package app.popup.scenes.pre

import android.view.View

import app.cache.throttle.EventDispatcher as Analytics
import ad.log.AdLogger

internal class SceneTaskClickListener(val adapter: PopupScenesPreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The event is logged on every click under the scene's uiState id, even after the callback
        // has been cleared.
        Analytics.logEvent(
            adapter.getSceneModel().uiState.id,
            AdLogger.paramsOf(
                Pair(
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 191),
                    o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 20)
                )
            )
        )
        val coverViewModel = adapter.getSceneModel().uiState.showAd
        // The dismiss callback is delivered at most once
        adapter.onDismissCallback?.accept(adapter, coverViewModel)
        adapter.onDismissCallback = null
    }
}
