package app.core.cleanup.module.appmanager.main

import androidx.lifecycle.Observer

/** Observer of the sort selection on the screen itself; the list pages act on it. */
object SelectionObserver : Observer<MutableMap<Int, Boolean>> {
    override fun onChanged(value: MutableMap<Int, Boolean>) {
    }
}
