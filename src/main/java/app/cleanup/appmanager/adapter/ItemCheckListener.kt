/*
 * Records a row's checkbox state in the adapter's shared checked map, keyed by package name, then
 * has the adapter recount the total size.
 */
package app.cleanup.appmanager.adapter

import android.widget.CompoundButton

class ItemCheckListener(private val adapter: AppManagerAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.state.checkedMap[adapter.items.elementAt(position).packageName] = isChecked
        adapter.updateTotalSize()
    }
}
