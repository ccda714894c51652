/*
 * Reports disabled and refuses every change: both methods always return false.
 */
package app.status.provider

import android.content.Context

class NoopStatusChecker : StatusChecker {
    override fun isEnabled(context: Context): Boolean = false

    override fun setEnabled(context: Context, enabled: Boolean): Boolean = false
}
