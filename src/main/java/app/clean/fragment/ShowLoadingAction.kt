/*
 * Switches the fragment into its loading state by showing the loading view and removing the
 * content view from layout.
 */
package app.clean.fragment

import android.view.View
import app.clean.view.binding.CleanBinding

class ShowLoadingAction(
    private val source: TencentCleanFragment,
) : Function0<Unit> {
    override fun invoke() {
        (source.binding as CleanBinding).loadingView.visibility = View.VISIBLE
        (source.binding as CleanBinding).contentView.visibility = View.GONE
    }
}
