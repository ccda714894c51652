/*
 * An Int callback that logs the received value, then sets the owning fragment's selectionChanged
 * to true.
 */
package app.notify.cover

import app.device.shell.AppLog
import app.text.TextDecoder

class NotifyStateAction(
    private val owner: NotifyContentFragment
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        AppLog.logInfo(
            TextDecoder.decode(byteArrayOf(), 79),
            TextDecoder.decode(byteArrayOf(), 201) + value
        )
        owner.viewModel.selectionChanged.value = true
    }

}
