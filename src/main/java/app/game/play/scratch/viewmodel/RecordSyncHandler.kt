package app.game.play.scratch.viewmodel

import app.cache.loader.PageListViewModel
import app.util.log.Logger
import io.reactivex.functions.Consumer

/** A scratch record that could not be saved stays in the view model; the failure is logged. */
class RecordSyncHandler(val viewModel: PageListViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.e(t.toString())
    }
}
