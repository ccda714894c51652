/*
 * Contract for a place that views are shown in, which remembers one target for comparison.
 */
package ui.host

import android.app.Activity
import android.view.ViewGroup

interface ViewHost {
    val activity: Activity?
    val parent: ViewGroup?
    fun setTarget(creator: Any)
    fun matchesTarget(target: Any): Boolean
    fun close()
}
