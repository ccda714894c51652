package app.cleanup.adapter2

import android.view.View
import app.model3.CleanPlan

/** A group row's arrow: opens or folds the group and hands the change to the adapter's callback. */
class SelectionClickListener(private val holder: CleanupMediaAdapter2.MediaViewHolder, private val plan: CleanPlan) : View.OnClickListener {
    override fun onClick(v: View) {
        plan.selected = !plan.selected
        holder.owner.callback(plan.selected, plan, holder.bindingAdapterPosition)
    }
}
