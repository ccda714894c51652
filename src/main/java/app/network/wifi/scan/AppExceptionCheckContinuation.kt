/*
 * Checks the app's signing fingerprint on API 28 and above after a one-second suspend, logging the
 * fingerprint and comparing it with a decoded value; on older versions it returns true without
 * checking.
 */
package app.network.wifi.scan

import android.os.Build
import app.device.shell.AppLog
import app.device.shell.CertificateFingerprint
import app.util.text.codec.core.StringDecoder
import lib.text.lookup.codec.TextLookup
import kotlinx.coroutines.delay

suspend fun checkAppException(): Boolean {
    delay(1000)
    var match = true
    // Below API 28 this block is skipped, so match keeps its initial true.
    if (Build.VERSION.SDK_INT >= 28) {
        val signingInfo = CertificateFingerprint.getSigningFingerprint()
        AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 213) + signingInfo)
        AppLog.logWarning(TextLookup.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 61))
        // True only when the decoded value equals the fingerprint string exactly.
        match = StringDecoder.decode(byteArrayOf(), 42) == signingInfo
    }
    return match
}
