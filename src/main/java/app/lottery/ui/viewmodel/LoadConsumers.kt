package app.lottery.ui.viewmodel

import app.lottery.ui.model.LotteryState
import app.page.viewmodel.PageViewModel
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer

/** The dial's kept state as the server answers it: shown with its spins left and items. */
class LoadStateConsumer(private val viewModel: PageViewModel) : Consumer<String> {
    override fun accept(json: String) {
        val state = Gson().fromJson(json, LotteryState::class.java) ?: return
        viewModel.pageStateData.o0oOo(state)
        viewModel.pageCountData.o0oOo(state.retryLimit)
    }
}

/** No kept state could be read: the page starts from a fresh one (all spins left, the three milestone items). */
class LoadErrorConsumer(private val viewModel: PageViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.logger.error(error, error.message)
        val state = LotteryState(
            items = mutableListOf(
                LotteryState.LotteryItem(1, 5, 0, false),
                LotteryState.LotteryItem(2, 10, 0, false),
                LotteryState.LotteryItem(3, 15, 0, false)
            )
        )
        viewModel.pageStateData.o0oOo(state)
        viewModel.pageCountData.o0oOo(state.retryLimit)
    }
}
