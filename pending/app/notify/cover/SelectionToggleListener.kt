package app.notify.cover

import android.view.View

/**
 * Toggles the checked state: clears the step buffer when checked, otherwise starts stepping.
 */
internal class SelectionToggleListener(private val fragment: NotifyContentFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {


        val isChecked = NotifyContentFragment.stateOf(fragment).checked
        when (isChecked) {
            true -> {
                val buffer = fragment.adapter().stepBuffer()
                buffer.entries.clear()
                buffer.observer.notifyChanged()
            }

            false -> {
                fragment.adapter().startStepping()
            }
        }
        NotifyContentFragment.stateOf(fragment).setChecked(isChecked.not())
    }
}
