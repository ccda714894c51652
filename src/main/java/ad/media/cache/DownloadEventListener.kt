/*
 * Implements AdManager2.AdParamCallback by writing one log line per event under the shared
 * ad-manager tag. Each line is the event name and the ad's id, plus the status where one is given,
 * and the listener keeps no state of its own.
 */
package ad.media.cache

import ad.log.AdLogger
import ad.manager.AdError
import ad.manager.AdManager2
import ad.sdk.manager.param.AdParam
import ad.manager.BaseScanStatusView

/** The SDK's ad-param callback: logs each ad's clicks, native loads, open results and status changes. */
class DownloadEventListener : AdManager2.AdParamCallback {
    override fun onClicked(adParam: AdParam) {
        AdLogger.log(TAG, "onClicked " + adParam.getId())
    }

    override fun onNativeLoaded(adParam: AdParam) {
        AdLogger.log(TAG, "onNativeLoaded " + adParam.getId())
    }

    /**
     * Only the status is logged; the error, which may be null, is left out.
     */
    override fun onOpenResult(adParam: AdParam, status: BaseScanStatusView, adError: AdError?) {
        AdLogger.log(TAG, "onOpenResult " + adParam.getId() + " " + status)
    }

    override fun onStatusChanged(adParam: AdParam, statusCode: Int) {
        AdLogger.log(TAG, "onStatusChanged " + adParam.getId() + " " + statusCode)
    }

    private companion object {
        const val TAG = "ad-manager"
    }
}
