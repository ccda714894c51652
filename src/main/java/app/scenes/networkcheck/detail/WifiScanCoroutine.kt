package app.scenes.networkcheck.detail

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.antivirus.scenes.data.KeyValuePair

/** 현재 연결된 WiFi의 SSID로 기기 스캔을 실행하고, 최소 8초가 지난 뒤 결과를 전달 */
suspend fun NetworkCheckViewModel.scanWifiDevice(onResult: (Boolean) -> Unit) {
    val ssid = checkResult.value?.data?.ssid
    if (ssid.isNullOrEmpty()) {
        onResult(false)
        return
    }

    val startTime = System.currentTimeMillis()
    val networkItems = mutableListOf<KeyValuePair>()
    val result = repository.checkItem.value.runCheck(ssid) { item ->
        Log.i(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 61),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 231) + item
        )
        networkItems.add(item)
        this.networkItems.value = networkItems
    }

    val elapsedTime = System.currentTimeMillis() - startTime
    val targetTime = 8000L
    if (elapsedTime < targetTime) {
        waitAdLoadEnd(targetTime - elapsedTime)
    }
    onResult(result)
}

/** Runs [scanWifiDevice] in the model's scope; [toggle] gets the scan's result. */
fun NetworkCheckViewModel.startWifiScan(toggle: (Boolean) -> Unit) =
    viewModelScope.launch { scanWifiDevice(toggle) }
