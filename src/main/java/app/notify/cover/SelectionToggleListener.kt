/*
 * Flips the all-selected flag on each click, acting on the adapter first.
 */
package app.notify.cover

import android.view.View

/**
 * Toggles the checked state: clears the step buffer when checked, otherwise starts stepping.
 */
internal class SelectionToggleListener(private val fragment: NotifyContentFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {


        // A null value counts as not selected.
        val isChecked = fragment.viewModel.allSelected.value == true
        when (isChecked) {
            true -> {
                val buffer = fragment.adapter.stepBuffer
                buffer.items.clear()
                buffer.callbacks.onStepFinished()
            }

            false -> {
                fragment.adapter.refresh()
            }
        }
        // Written last, so the branch above acts on the state from before the click.
        fragment.viewModel.setAllSelected(isChecked.not())
    }
}
