/*
 * Host backed by an activity that shows views in the activity's content root and keeps the last
 * target set.
 */
package ui.host.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ui.host.ViewHost

class ActivityHost(override val activity: Activity) : ViewHost {
    @JvmField
    var target: Any? = null

    /**
     * Looked up on every read, so it is null when the content view is missing or is not a
     * ViewGroup.
     */
    override val parent: ViewGroup?
        get() = activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun setTarget(creator: Any) {
        target = creator
    }

    override fun matchesTarget(target: Any): Boolean {
        return this.target == target
    }

    override fun close() {
        // An activity-backed host has nothing to close.
    }
}
