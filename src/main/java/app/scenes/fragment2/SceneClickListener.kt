package app.scenes.fragment2

import android.view.View
import app.cache.throttle.EventDispatcher
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class SceneClickListener(
    private val owner: SceneFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.callback?.onResult(owner, true, 1)

        owner.callback = null
        owner.viewModelProvider.tracker.reset()
        val params = owner.viewModelProvider.getParams().toMutableMap()

       params.put(
           oO0O00o.oO0oOO00(byteArrayOf(), 12),
           oO0O00o.oO0oOO00(byteArrayOf(), 86)
       )
       // The event name is decoded in place: each byte is XORed with the one before it, the first with 60.
       val eventBytes = byteArrayOf()
       var i = 16
       while (i >= 1) {
           eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
           i--
       }
       eventBytes[0] = (60 xor eventBytes[0].toInt()).toByte()
       EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), params)
    }
}
