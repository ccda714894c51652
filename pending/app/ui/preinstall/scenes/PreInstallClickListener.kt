/*
 * Handles a tap on the install button by sending an event built from the view model's parameters
 * plus one extra entry. It then reports true to the fragment's callback and clears it.
 */
package app.ui.preinstall.scenes

import android.view.View
import app.text.codec.runtime.impl.TextUtil
import app.cache.throttle.EventDispatcher

class PreInstallClickListener(private val fragment: PreInstallFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The parameters are copied into a new mutable map, so adding the entry leaves the view
        // model's map unchanged.
        val params = fragment.viewModel.eventParams().toMutableMap()
        params[TextUtil.decode(byteArrayOf(), 108)] =
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 87)
        // Inline name string: each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        // Walking downward combines each byte with its predecessor before that predecessor is
        // itself changed.
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 60).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), params)
        fragment.resultCallback?.call(fragment, true)
        // Clearing the callback means a second tap reports nothing.
        fragment.resultCallback = null
    }
}
