package app.ui.text

import kotlin.math.ceil

class ElapsedDays {

  companion object {

    @JvmField
    val instance: ElapsedDays? = null

    init {
      oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 53)
      app.util.text.codec.ByteTextDecoder.decodeBytes(byteArrayOf(), 98)
      oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 228)
    }

    /**
     * The number of days passed since creation, rounded up; 0 when no time is given.
     */
    @JvmStatic
    fun daysSince(creationTime: Long?): Int {
      return if (creationTime == null) {
        0
      } else {
        val today = System.currentTimeMillis()
        // milliseconds per day
        ceil((today - creationTime).toDouble() / 8.64E7f).toInt()
      }
    }
  }
}
