/*
 * Handles a radio choice in the app manager popup. The checked button and the host's action string
 * together select one preference entry to remove and one filter flag to set on the activity's view
 * model, and then the popup closes. The action is compared against decoded strings in a fixed
 * order, and the first match wins.
 */
package app.cleanup.frequency

import android.widget.RadioGroup
import app.appmanager.AppManagerActivity
import app.cleanup.R
import app.prefs2.PrefsWriter
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.util.text.codec.core.StringDecoder

class RadioActionListener(private val host: AppManagerActivity, private val action: String) : RadioGroup.OnCheckedChangeListener {

    /**
     * The observer snapshot is cleared before any branch runs, so an unrecognised checkedId still
     * empties it but leaves the popup open.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val viewModel = AppManagerActivity.getViewModel(host)
        viewModel.observerRegistry.snapshot()?.clear()
        when (checkedId) {
            // btnOne sets flag 5, 1 or 3, depending on which action matched; for example, the
            // second match removes its own key and sets flag 1.
            R.id.btnOne -> {
                if (action == ByteTextDecoder.decode(byteArrayOf(), 88)) {
                    val key = ByteTextDecoder.decode(byteArrayOf(), 219)
                    PrefsWriter.removeEntry(key)
                    viewModel.setFilterFlag(5, true)
                } else if (action == ByteTextDecoder.decode(byteArrayOf(), 243)) {
                    val key = StringDecoder.decode(byteArrayOf(), 178)
                    PrefsWriter.removeEntry(key)
                    viewModel.setFilterFlag(1, true)
                } else if (action == StringDecoder.decode(byteArrayOf(), 116)) {
                    val key = ByteTextDecoder.decode(byteArrayOf(), 26)
                    PrefsWriter.removeEntry(key)
                    viewModel.setFilterFlag(3, true)
                }
                // The popup is dismissed even when no action matched, so any btnOne choice closes
                // it.
                host.popupWindow?.dismiss()
            }
            // btnTwo follows the same pattern with flags 6, 2 and 4.
            R.id.btnTwo -> {
                if (action == StringDecoder.decode(byteArrayOf(), 67)) {
                    val key = StringDecoder.decode(byteArrayOf(), 200)
                    PrefsWriter.removeEntry(key)
                    viewModel.setFilterFlag(6, true)
                } else if (action == StringDecoder.decode(byteArrayOf(), 41)) {
                    val key = ByteTextDecoder.decode(byteArrayOf(), 222)
                    PrefsWriter.removeEntry(key)
                    viewModel.setFilterFlag(2, true)
                } else if (action == ByteTextDecoder.decode(byteArrayOf(), 3)) {
                    val key = StringDecoder.decode(byteArrayOf(), 59)
                    PrefsWriter.removeEntry(key)
                    viewModel.setFilterFlag(4, true)
                }
                host.popupWindow?.dismiss()
            }
        }
    }
}
