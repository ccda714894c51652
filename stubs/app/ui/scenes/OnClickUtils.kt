// Stands in for the navigation library's NavController.navigate(actionId, args) (the library is not served here):
// the fragment's navigation graph is not available, so the action goes nowhere.
package app.ui.scenes

import android.os.Bundle
import androidx.fragment.app.Fragment

object OnClickUtils {
    fun navigateWithArgs(fragment: Fragment, actionId: Int, args: Bundle) {}
}
