/*
 * Host backed by a plain container view: it has no activity, keeps the last target set, and
 * empties the container on close.
 */
package ui.host.impl

import android.app.Activity
import android.view.ViewGroup
import ui.host.ViewHost
import app.util.text.codec.core.StringDecoder

class ViewGroupHost(override val parent: ViewGroup) : ViewHost {
    companion object {
        init {
            // Runs once when the class is loaded; the decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 71)
        }
    }

    @JvmField
    var target: Any? = null

    /**
     * Always null, because this host is not tied to an activity.
     */
    override val activity: Activity?
        get() = null

    override fun setTarget(creator: Any) {
        target = creator
    }

    override fun matchesTarget(target: Any): Boolean {
        return this.target == target
    }

    override fun close() {
        // Removes every child view, but the container itself stays in place.
        parent.removeAllViews()
    }
}
