/*
 * Reads the app's own first signing certificate from the package manager, builds a certificate
 * from its bytes with a factory type named by a runtime-decoded string, and hashes the encoded
 * form with a digest algorithm named the same way. getSigningFingerprint drives the whole path and
 * hands the digest to formatHex, which renders it as colon-separated uppercase hex. Any error
 * along the way is printed and turns into a null result.
 */
package app.device.shell

import android.content.pm.PackageManager
import app.context.AppGlobals
import app.text.codec.bytes.decoder.ByteTextDecoder
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.util.Locale

object CertificateFingerprint {
    val NONE: CertificateFingerprint? = null
    private val X = ByteTextDecoder.decode(byteArrayOf(), 151)
    private val Y = ByteTextDecoder.decode(byteArrayOf(), 72)

    /**
     * Each byte is sign-extended by toInt, so -1 becomes "ffffffff" and keeping the last two
     * characters reduces it to "ff"; a value such as 0x5 is padded to "05". For example, bytes
     * {0x0A, -1} give "0A:FF".
     */
    private fun formatHex(data: ByteArray): String {
        val sb = StringBuilder(data.size * 2)
        for (i in data.indices) {
            var v = Integer.toHexString(data[i].toInt())
            if (v.length == 1) {
                v = "0$v"
            }
            if (v.length > 2) {
                v = v.substring(v.length - 2, v.length)
            }
            v = v.uppercase(Locale.getDefault())
            sb.append(v)
            if (i < data.size - 1) sb.append(':')
        }
        return sb.toString()
    }

    @JvmStatic
    fun getSigningFingerprint(): String? {
        try {
            val application = AppGlobals.getApplication()
            val signature = application.packageManager
                .getPackageInfo(application.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                .apkContentsSigners[0].toByteArray()
            val signatures = ByteArrayInputStream(signature)
            val certificate = CertificateFactory.getInstance(ByteTextDecoder.decode(byteArrayOf(), 0))
                .generateCertificate(signatures)
            return formatHex(
                MessageDigest.getInstance(ByteTextDecoder.decode(byteArrayOf(), 52))
                    .digest(certificate.encoded)
            )
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
