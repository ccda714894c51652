/*
 * Expands or collapses a group in the owner's flat display list, then gives the adapter the
 * updated list and refreshes it in full.
 */
package app.cache.task

import app.model3.CleanPlan as ItemGroup
import app.cache.task.MediaCleanFragment as GroupClickHandler

class ItemToggleAction(val owner: GroupClickHandler) : (Boolean, ItemGroup, Int) -> Unit {
    override fun invoke(expanded: Boolean, group: ItemGroup, position: Int) {
        var index = position

        if (expanded) {
            // The group's items go right after the group row, e.g. for position 3 the first item
            // lands at index 4.
            owner.displayItems.addAll(index + 1, group.items)
        } else {
            owner.displayItems.removeAll(group.items)
        }
        owner.adapter.items = owner.displayItems
        owner.adapter.notifyDataSetChanged()
    }
}
