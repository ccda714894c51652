/*
 * Keeps no state of its own; every call becomes an EventReporter call. save and remove each pass
 * the key to ooOoO0O to get a params object, put the key into it again under a second entry, and
 * hand EventReporter plus params to o0oOoO0o. clear reports a single name directly.
 */
package app.storage3

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.core.analytics.event.EventReporter

object StringStore {

    // ── public API ────────────────────────────────────────────────────────────

    fun save(key: String) {
        val params = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(byteArrayOf(), 244, key)
        // The key is used twice: once when params is built and once here as the value of this
        // entry.
        params.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 8), key)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoO0o(byteArrayOf(), 218, EventReporter, params)
    }

    fun remove(key: String) {
        val params = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(byteArrayOf(), 186, key)
        params.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 197), key)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoO0o(byteArrayOf(), 20, EventReporter, params)
    }

    /**
     * clear has no key, so it skips the params step.
     */
    fun clear() {
        EventReporter.report(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 53))
    }

    // ── internal ──────────────────────────────────────────────────────────────

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext
}
