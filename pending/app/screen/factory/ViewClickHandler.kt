/*
 * Works as a click listener: any view passed in triggers presenter.loadItems.
 */
package app.screen.factory

import android.view.View

class ViewClickHandler(
    private val presenter: ItemsScreen
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        presenter.loadItems()
    }
}
