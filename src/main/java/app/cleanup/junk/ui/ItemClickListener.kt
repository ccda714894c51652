/*
 * Passes a clicked target to the owner's onItemSelected. The item must be non-null, because the !!
 * assertion throws otherwise.
 */
package app.cleanup.junk.ui

import android.view.View
import app.model3.CleanTarget
import ui.base.BaseItemAdapter

class ItemClickListener(private val owner: JunkSectionView) : BaseItemAdapter.OnItemClickListener<CleanTarget> {
    override fun onItemClick(v: View?, index: Int, item: CleanTarget?) {
        owner.onItemSelected(item!!)
    }

}
