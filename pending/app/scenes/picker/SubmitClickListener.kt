package app.scenes.picker

import android.view.View
import app.cache.throttle.EventDispatcher
import lib.text.lookup.codec.TextLookup
import app.text.codec.runtime.impl.TextUtil

class SubmitClickListener(private val fragment: SceneListFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            val params = viewModel.params.toMutableMap()
                .apply {
                    put(TextLookup.decode(byteArrayOf(), 154), TextUtil.decode(byteArrayOf(), 155))
                }

            // Encoded bytes are decoded in place before use
            val encoded = byteArrayOf()
            var index = 16
            while (index >= 1) {
                val previous = index - 1
                encoded[index] = (encoded[index].toInt() xor encoded[previous].toInt()).toByte()
                index = previous
            }
            encoded[0] = (encoded[0].toInt() xor 60).toByte()
            EventDispatcher.report(String(encoded, Charsets.UTF_8), params)

            val cb = resultCallback
            cb?.onResult(fragment, true)
            resultCallback = null
        }
    }
}
