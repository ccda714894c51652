/*
 * Process-wide object exposing one mutable SparseLongArray of times, keyed by int.
 */
package app.core.cache.events

import android.util.SparseLongArray
import app.route.ad.param.impl.AdParam

object ClickHandler : AdParam {

    @JvmField
    val times = SparseLongArray()
}
