/*
 * Holds a SessionState that must be set first and maps a status to an ad request for one of the
 * state's four keys.
 */
package app.screen.factory

import androidx.lifecycle.ViewModel
import app.ads.control.AppStartControls
import app.screen.session.SessionState

class SessionViewModel : ViewModel()
{
    /**
     * Reading it through getState, derived or dispatchMessage before setState or setArgs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var state: SessionState
    fun getState() = state
    fun setState(s: SessionState) { state = s }
    fun setArgs(s: SessionState) = setState(s)
      /**
       * Derived once from the state present at first access, and a later setState does not refresh
       * it.
       */
      val derived by lazy { state.derive() }

    fun dispatchMessage(status: Int) {
        // Status 2 requests the second key, while any status outside 1 to 4, or a null or empty
        // key, requests nothing.
        val key: String? = when (status) {
            1 -> state.first
            2 -> state.second
            3 -> state.third
            4 -> state.fourth
            else -> ""
        }

        if (key.isNullOrEmpty()) return

        AppStartControls.getInstance().requestAd(key)
    }

    companion object {
        // 복호화한 문자열은 사용되지 않음
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (239.toByte().toInt() xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
