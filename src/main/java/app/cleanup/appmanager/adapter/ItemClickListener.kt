/*
 * Forwards a row click to the adapter's optional listener; with no listener set, clicks do
 * nothing.
 */
package app.cleanup.appmanager.adapter

import android.view.View

class ItemClickListener(private val adapter: AppManagerAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        adapter.listener?.onItemChecked(position)
    }
}
