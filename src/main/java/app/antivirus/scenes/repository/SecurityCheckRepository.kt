package app.antivirus.scenes.repository

import app.network.WifiInfo2
import app.network.wifi.scan.SecurityConstants
import app.network.wifi.scan.WebModifyCheckCoroutine
import app.network.wifi.scan.checkFishWiFi
import app.network.wifi.scan.checkSslAttack

/** The Wi-Fi security checks that follow the encryption and connection checks. */
class SecurityCheckRepository {
    fun checker(): SecurityConstants = SecurityConstants.STATE_CHECK.value

    /** Phishing Wi-Fi, SSL attack and page tampering: the network passes when none is found. */
    suspend fun check(wifiInfo: WifiInfo2?): Boolean =
        checkFishWiFi() && checkSslAttack() && WebModifyCheckCoroutine().checkWebModify()
}
