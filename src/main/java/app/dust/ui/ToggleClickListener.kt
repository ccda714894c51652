package app.dust.ui

import android.view.View
import app.vibration.internal.viewmodel.DustViewModel

internal class ToggleClickListener(private val fragment: DustFragment) : View.OnClickListener {
    /**
     * Active le contrôleur d'onglet si besoin ([DustFragment.currentStep] == 0), puis envoie 1
     * au canal d'état du ViewModel.
     */
    override fun onClick(v: View) {
        if (fragment.currentStep == 0) {
            fragment.viewModel().stop()
            fragment.currentStep = 1
        }
        (fragment.getViewModel() as DustViewModel).timeoutAction.value = 1
    }
}
