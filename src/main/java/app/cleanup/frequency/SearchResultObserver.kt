/*
 * Whenever the search query changes, filters the fragment's app set by it and passes the result to
 * applySelection.
 */
package app.cleanup.frequency

import app.menu.model.AppInfo
import ObserverRegistry.lifecycle.ChangeObserver
import java.util.Locale

internal class SearchResultObserver(private val owner: AppUsageFragment) : ChangeObserver<Any?> {

    override fun onChanged(value: Any?) {
        val query = value as String?
        val viewModel = AppUsageFragment.getViewModel(owner)
        val allItems: MutableSet<AppInfo>? = viewModel.adapterLazy.snapshot()
        val filteredAppSet = mutableSetOf<AppInfo>()

        // A null or empty source set gives an empty selection, whatever the query is.
        if (allItems.isNullOrEmpty()) {
            AppUsageFragment.applySelection(owner, filteredAppSet)
        } else if (query.isNullOrEmpty()) {
            AppUsageFragment.applySelection(owner, allItems)
        } else {
            // The match is a case-insensitive substring test on the label, with both sides
            // lowercased in Locale.CHINA; for example, the query "ma" keeps "Maps".
            allItems.forEach { app ->
                if (app.label.lowercase(Locale.CHINA).contains(query.lowercase(Locale.CHINA))) {
                    filteredAppSet.add(app)
                }
            }
            AppUsageFragment.applySelection(owner, filteredAppSet)
        }
    }
}
