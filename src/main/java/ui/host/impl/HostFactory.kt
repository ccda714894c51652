/*
 * Wraps a given container view in a new host on each call.
 */
package ui.host.impl

import android.view.ViewGroup

object HostFactory {
    @JvmStatic
    fun of(container: ViewGroup): ViewGroupHost {
        return ViewGroupHost(container)
    }
}
