/*
 * Logs each boolean value delivered by the observed LiveData, then asks the holder to refresh so
 * its tabs reflect it.
 */
package app.tabs

import androidx.lifecycle.Observer
import app.log.Log2

class BooleanChangeObserver<T>(@JvmField val holder: ClickHandler) : Observer<T> {
    override fun onChanged(value: T) {
        val enabled = value as Boolean?
        Log2.logInfo(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 206), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 219) + enabled)
        holder.refresh()
    }
}
