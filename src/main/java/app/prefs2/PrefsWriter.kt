/*
 * Builds a small map around one string value and passes it on together with EventDispatcher, once
 * per public method. Each method creates the map by a helper call given an empty byte array, an
 * integer and the value. It then puts the key or name into the map, and the value too in every
 * method except removeEntry, each under a map key produced by a further call. A final call
 * receives the map with EventDispatcher. The methods differ only in which helpers and integers
 * they use, and nothing is kept between calls.
 */
package app.prefs2

import android.content.Context
import app.cache.throttle.EventDispatcher
import app.base.core.common.di.holder.AppComponentHolder

/** Puts the given values into an event map and hands it to [EventDispatcher]. */
object PrefsWriter {
    private val context: Context get() = (AppComponentHolder.baseAppComponent).provideContext()

    /**
     * value may be null; it goes both into the map-creating call and into the map as an entry.
     */
    fun putValue(key: String, value: String?) {
        val event = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(byteArrayOf(), 23, value)
        event.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 141), key)
        event.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 202), value)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoO0o(byteArrayOf(), 56, EventDispatcher, event)
    }

    /**
     * The same steps as putValue, but the finished map is passed on through oo0OO0oO instead of
     * o0oOoO0o.
     */
    fun updateEntry(name: String, value: String?) {
        val action = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(byteArrayOf(), 216, value)
        action.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 161), name)
        action.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 160), value)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0OO0oO(byteArrayOf(), 77, EventDispatcher, action)
    }

    /**
     * Only the key is put in the map; a null key is passed to both the creating call and put
     * unchanged.
     */
    fun removeEntry(key: String?) {
        val evt = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(byteArrayOf(), 112, key)
        evt.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 193), key)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oo0OO0oO(byteArrayOf(), 124, EventDispatcher, evt)
    }

    fun storeValue(key: String, value: String?) {
        // Creates the map through oOOOooo0 rather than ooOoO0O, which saveEntry also does.
        val map = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOooo0(byteArrayOf(), 133, value)
        map.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 163), key)
        // The key for the value entry comes from oO0oOO00 instead of the helper used for the first
        // entry.
        map.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 173), value)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoO0o(byteArrayOf(), 182, EventDispatcher, map)
    }

    fun saveEntry(name: String, value: String?) {
        val payload = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.oOOOooo0(byteArrayOf(), 13, value)
        // The name is put under a map key produced by oO0oOO00, while the value uses the other
        // helper.
        payload.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 240), name)
        payload.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 183), value)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoO0o(byteArrayOf(), 115, EventDispatcher, payload)
    }

    fun persistPair(key: String, value: String?) {
        // This follows putValue step for step, differing only in the integers given to each call.
        val event = o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.ooOoO0O(byteArrayOf(), 133, value)
        event.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 31), key)
        event.put(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 154), value)
        o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoO0o(byteArrayOf(), 52, EventDispatcher, event)
    }
}
