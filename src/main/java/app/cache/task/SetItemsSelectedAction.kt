/*
 * Adds or removes a plan's items in the fragment's displayItems, then gives the adapter the whole
 * list and a full redraw.
 */
package app.cache.task

import app.cache.task.DocumentSortFragment as GroupToggleListener
import app.model3.CleanPlan

class SetItemsSelectedAction(val outer: GroupToggleListener) : Function3<Boolean, CleanPlan, Int, Unit> {

    override fun invoke(selected: Boolean, plan: CleanPlan, groupPosition: Int) {
        val fragment = outer
        if (selected) {
            // Insert the plan's items right after its group row
            fragment.displayItems.addAll(groupPosition + 1, plan.items)
        } else {
            // Every element equal to any plan item is removed, wherever it sits, so duplicates
            // elsewhere go too.
            fragment.displayItems.removeAll((plan.items))
        }
        fragment.adapter.setItems(fragment.displayItems)
        fragment.adapter.notifyDataSetChanged()
        return Unit
    }
}
