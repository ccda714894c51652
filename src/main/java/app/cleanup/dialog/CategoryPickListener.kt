/*
 * Handles a pick in the sort popup. It sets the popup's title, marks the matching row active, runs
 * the picked entry's handler, refreshes the list and closes the popup.
 */
package app.cleanup.dialog

import android.view.View
import app.model3.Binding
import ui.base.BaseItemAdapter.OnItemClickListener

class CategoryPickListener(val dialog: SortPopupWindow) : OnItemClickListener<Binding> {


    override fun onItemClick(view: View?, position: Int, item: Binding?) {
        // A null item is ignored, leaving the popup unchanged.
        item ?: return
        dialog.title = item.name
        // Only the row whose name matches the picked title stays active
        (dialog.adapter.items as Iterable<Binding>).forEach { row ->
            row.active = dialog.title == row.name
        }
        item.handler.invoke()
        dialog.adapter.notifyDataSetChanged()
        dialog.dismiss()
    }
}
