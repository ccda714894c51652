/*
 * Flips the enabled flag of the clicked row in the owner's items and reports the new state to the
 * owner. Then it refreshes the child adapter so the row redraws.
 */
package app.cleanup.junk.ui

import android.view.View
import app.model3.Profile
import ui.base.BaseItemAdapter

class CheckToggleListener(private val owner: JunkSectionView) : BaseItemAdapter.OnItemClickListener<Profile> {
    override fun onItemClick(v: View?, index: Int, item: Profile?) {
        owner.items[index].enabled = !owner.items[index].enabled
        owner.onExpandChanged(owner.items[index].enabled, owner.items[index])
        owner.childAdapter.notifyDataSetChanged()
    }
}
