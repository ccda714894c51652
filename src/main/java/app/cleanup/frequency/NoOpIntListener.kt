package app.cleanup.frequency

import app.cleanup.appmanager.adapter.AppManagerAdapter.OnItemCheckListener

/**
 * Item check listener that ignores every callback.
 */
class NoOpIntListener() : OnItemCheckListener {
    override fun onItemChecked(itemIndex: Int) {}
}
