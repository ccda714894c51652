package app.adsource.api.model.listener

import ad.manager.AdError
import ad.sdk.manager.param.AdParam

/** An ad's callbacks after its load was asked for. */
interface AdEventListener {
    fun onLoaded(param: AdParam, status: AdError?)

    fun onDismissed(param: AdParam)

    fun onShown(param: AdParam)

    fun onImpression(param: AdParam)

    fun onClicked(param: AdParam)
}
