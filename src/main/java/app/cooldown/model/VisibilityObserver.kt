package app.cooldown.model

import android.view.View
import androidx.lifecycle.Observer

/**
 * Shows the hint text when the flag is set; otherwise hides the hint view while the text is showing.
 */
class VisibilityObserver<T>(val fragment: CoolDownFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            fragment.binding.contentLayout.hintText.visibility = View.VISIBLE
        } else {
            if (fragment.binding.contentLayout.hintText.visibility == View.VISIBLE) {
                (fragment.binding.contentLayout.hintView).visibility = View.INVISIBLE
            }

        }
    }
}
