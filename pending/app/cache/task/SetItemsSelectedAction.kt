package app.cache.task

import app.model3.CleanPlan

class SetItemsSelectedAction(val outer: GroupToggleListener) : Function3<Boolean, CleanPlan, Int, Any> {

    override fun invoke(selected: Boolean, plan: CleanPlan, groupPosition: Int): Any {
        val fragment = outer.fragment
        if (selected) {
            // Insert the plan's items right after its group row
            fragment.displayItems.addAll(groupPosition + 1, plan.items)
        } else {
            fragment.displayItems.removeAll((plan.items))
        }
        fragment.adapter.submit(fragment.displayItems)
        fragment.adapter.notifyDataSetChanged()
        return Unit
    }
}
