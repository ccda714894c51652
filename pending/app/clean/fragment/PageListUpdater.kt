/*
 * Loads the given profiles into the view model's page window and recomputes its total and selected
 * sizes from them. It then notifies the page listener with the updated window.
 */
package app.clean.fragment

import app.model3.Profile
import app.clean.junk.viewmodel.CleanViewModel

class PageListUpdater(
    private val presenter: FragmentHolder,
) : Function1<ArrayList<Profile>, Unit> {
    override fun invoke(value: ArrayList<Profile>) {
        val viewModel = presenter.fragment.viewModel as CleanViewModel
        viewModel
            .pageWindow
            .items = arrayListOf()
        // Every profile counts towards both the total and the selected size
        viewModel
            .pageWindow
            .apply {
                // Both sums restart at zero so repeated calls don't accumulate. For example,
                // protections 3 and 5 give end = start = 8.
                end = 0
                start = 0
                value.forEach {
                    end += it.protection
                    start += it.protection
                }
            }
        viewModel
            .pageWindow
            .items?.clear()
        viewModel
            .pageWindow
            .items?.addAll(value)
        viewModel
            .pageListener
            .notifyPageChanged(viewModel.pageWindow)
    }
}
