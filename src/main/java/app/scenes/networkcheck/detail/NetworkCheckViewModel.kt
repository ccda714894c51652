/*
 * Holds a network check result and an ad-readiness flag. Construction copies NetworkData's current
 * connect info into checkResult. AdLoadObserver later sets ready, and waitAdLoadEnd polls it until
 * it flips or the timeout passes.
 */
package app.scenes.networkcheck.detail

import androidx.lifecycle.MutableLiveData
import app.antivirus.scenes.data.KeyValuePair
import app.media.model.ApiResult
import app.network.ConnectInfo
import app.network.NetworkData
import app.scenes.data.NetworkRepository
import app.ui.binding.base.BaseViewModel
import app.util.text.codec.core.StringDecoder
import common.text.EncodedText
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class NetworkCheckViewModel(
    val repository: NetworkRepository
) : BaseViewModel() {

    var ready = false

    val networkItems = MutableLiveData<List<KeyValuePair>>()
    val checkResult = MutableLiveData<ApiResult<ConnectInfo>>()

    /**
     * Reads connectInfo only once, so later changes never reach checkResult; LiveData.value must
     * be set on the main thread.
     */
    init {
        val result = NetworkData.instance
        val connectInfoResult = result.connectInfo.value
        if (connectInfoResult != null) {
            // Code 0 carries the ConnectInfo; a non-connected state and a missing value both yield
            // code 1 without it.
            if (connectInfoResult.apiService == ConnectInfo.ApiService.CONNECTED) {
                checkResult.value = ApiResult(
                    0,
                    EncodedText.decode(byteArrayOf(), 178),
                    connectInfoResult
                )
            } else {
                checkResult.value = ApiResult(
                    1,
                    StringDecoder.decode(byteArrayOf(), 107)
                )
            }
        } else {
            checkResult.value = ApiResult(
                1,
                EncodedText.decode(byteArrayOf(), 238)
            )
        }
    }

    // Polls the ready flag every 100 ms; returns false if the timeout elapses first.
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        // On timeout withTimeoutOrNull returns null, which maps to false; e.g. with timeout 250
        // and ready set at 150 ms, the check at 200 ms returns true.
        return withTimeoutOrNull(timeout) {
            while (!ready) {
                delay(100)
            }
            true
        } ?: false
    }

    companion object {
        init {
            EncodedText.decode(byteArrayOf(), 111)
        }
    }
}
