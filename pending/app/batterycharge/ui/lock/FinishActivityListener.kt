/*
 * When the dialog button is clicked, saves the current time as the close time in MMKV storage,
 * logs an event for the fragment, and finishes the host activity if the fragment's activity is a
 * HostActivity.
 */
package app.batterycharge.ui.lock

import android.content.DialogInterface
import ad.log.AdLogger
import app.storage.MmkvStorage
import app.feature.base.ui.activity.host.HostActivity
import app.text.codec.bytes.decoder.ByteTextDecoder

class FinishActivityListener(@JvmField val fragment: TabHolder) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        MmkvStorage.getInstance().saveCloseTime(currentTimeMillis)
        AdLogger.log(fragment, ByteTextDecoder.decode(
            byteArrayOf(), 145
        ))
        (fragment.activity as? HostActivity)?.let {
            it.finish()
            // Passing zero for both animations turns off the exit transition.
            it.overridePendingTransition(0, 0)
        }
    }
}
