/*
 * Follows the grid task's flow with its own decoded key: stores a value chosen from the display
 * mode, then sets the view model's binding to 256.
 */
package app.cache.task

import app.prefs2.PrefsWriter
import common.text.ByteStringDecoder
import kotlin.Function0
import kotlin.jvm.internal.Lambda

/**
 * 将当前显示模式写入首选项，并触发视图模型刷新.
 */
class ListModeTask(private val owner: HomeFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        val mode = HomeFragment.getViewModel(owner).displayMode
        val key = ByteStringDecoder.decode(byteArrayOf(), 95)
        // Modes 2 and 4 get dedicated values; all other modes use the fallback.
        val value = when (mode) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 114)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 48)
            else -> oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 65)
        }
        PrefsWriter.putValue(key, value)
        HomeFragment.getViewModel(owner).binding.setValue(256)
        return Unit
    }
}
