package app.dust.ui

import android.view.View
import app.viewmodel.DustViewModel
import ObserverRegistry.channel.ResultChannel

internal class ToggleClickListener(private val fragment: TabHolder) : View.OnClickListener {
    /**
     * Active le contrôleur d'onglet si besoin ([clickState] == 0), puis envoie 1
     * au canal d'état du ViewModel.
     */
    override fun onClick(v: View) {
        if (fragment.clickState == 0) {
            fragment.tabController().activate()
            fragment.clickState = 1
        }
        ((fragment.getViewModel() as DustViewModel)
            .stateLiveData.value as ResultChannel<Int>).post(1)
    }
}
