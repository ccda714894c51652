/*
 * Implements AppManagerAdapter.OnItemCheckListener by ignoring every onItemChecked call.
 */
package app.cleanup.frequency

import app.cleanup.appmanager.adapter.AppManagerAdapter

class NoOpPageListener : AppManagerAdapter.OnItemCheckListener {
    override fun onItemChecked(position: Int) = Unit
}
