/*
 * Supplies the scene key and daily limit from the current remote config, falling back when any
 * link is null.
 */
package app.deeplink.pool

import schemes.dispatch.config.remote.model.RemoteConfigStore

class Callback2 : BaseScanStatusView.Callback() {

    override fun getSceneKey() = RemoteConfigStore.getCurrent()?.getScene()?.getSceneKey() ?: ""

    override fun getDailyLimit() = RemoteConfigStore.getCurrent()?.getScene()?.getDailyLimit() ?: 50

}
