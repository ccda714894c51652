package app.cache.task

import app.text.TextDecoder
import app.prefs2.PrefsWriter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.util.text.codec.core.StringDecoder

class ModeFourTask(val owner: HomeFragment) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        val adapterLazy = HomeFragment.getBinding(owner).adapterLazy
        PrefsWriter.putValue(TextDecoder.decode(byteArrayOf(), 57), when (adapterLazy) {
            2 -> TextDecoder.decode(byteArrayOf(), 114)
            4 -> TextDecoder.decode(byteArrayOf(), 48)
            else -> StringDecoder.decode(byteArrayOf(), 65)
        })

        HomeFragment.getBinding(owner).events.post(4)
        return Unit
    }
}
