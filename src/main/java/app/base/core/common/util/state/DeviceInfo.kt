package app.base.core.common.util.state

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** Device facts the start-up checks read. */
object DeviceInfo {

    /** The device's region: the SIM's country, else the network's, else the locale's. */
    @JvmStatic
    fun getRegion(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return tm?.simCountryIso?.ifEmpty { null } ?: tm?.networkCountryIso?.ifEmpty { null }
            ?: Locale.getDefault().country
    }
}
