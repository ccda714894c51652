/*
 * On click, reports a result once to the host's callback, then dispatches an event carrying the
 * host's params plus one added entry.
 */
package app.scenes.fragment2

import android.view.View
import app.cache.throttle.EventDispatcher

class ClickHandler(val host: SceneFragment) : View.OnClickListener {

	override fun onClick(v: View) {
		host.callback?.onResult(host, true, 2)
		// Cleared so a repeated click reports nothing to the same callback.
		host.callback = null
		// toMutableMap builds a new map, so the added entry leaves the provider's params
		// unchanged.
		val args = host.viewModelProvider.getParams().toMutableMap()
		args[o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 179)] = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 180)
		val bs = byteArrayOf()
		// decode the bytes in place, from the last one down
		var index = 16
		while (index >= 1) {
			val prev = index - 1
			bs[index] = (bs[index].toInt() xor bs[prev].toInt()).toByte()
			index = prev
		}
		bs[0] = (60 xor bs[0].toInt()).toByte()
		EventDispatcher.dispatch(String(bs, Charsets.UTF_8), args)
	}
}
