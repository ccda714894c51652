/*
 * Item-check listener that ignores every position it is handed.
 */
package app.cleanup.frequency

import app.cleanup.appmanager.adapter.AppManagerAdapter

class NoOpIntCallback : AppManagerAdapter.OnItemCheckListener {
    override fun onItemChecked(position: Int) { /* no-op */ }
}
