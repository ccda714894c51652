/*
 * Start button handler. At step 1 it stops the view model and resets the step to 0, and in every
 * case it sets timeoutAction to 0.
 */
package app.dust.ui

import android.view.View
import app.vibration.internal.viewmodel.DustViewModel

class StartClickListener(
    private val host: DustFragment
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        if (host.currentStep == 1) {
            host.viewModel().stop()
            host.currentStep = 0
        }
        (host.viewModel as DustViewModel).timeoutAction.value = 0
    }
}
