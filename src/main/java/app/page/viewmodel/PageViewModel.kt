package app.page.viewmodel

import app.cache.throttle.WeightedPicker
import app.core.net.ApiClient
import app.game.play.common.base.MessageEvent
import app.lottery.ui.model.LotteryState
import app.ui.binding.base.BaseViewModel
import app.util.log.Logger
import app.util.text.codec.core.StringDecoder
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import oOOOOoO0.oO0O00.ooOOo0

/** State of the lottery dial page: the day's state, the spins left, the milestone items and the last draw. */
class PageViewModel : BaseViewModel() {
    private val disposables = CompositeDisposable()

    val logger = Logger.tag(PageViewModel::class.java.simpleName)
    val pageStateData = ooOOo0<LotteryState>()
    val pageCountData = ooOOo0<Int>()
    val itemsData = ooOOo0<List<LotteryState.LotteryItem>>()
    val resultData = ooOOo0<WeightedPicker.WeightedItem<IntRange>>()
    val messageEvent = ooOOo0<MessageEvent>()
    val stateHolder = StateHolder()

    inner class StateHolder {
        fun current(): LotteryState? = pageStateData.value
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Shows the state again (spins left, auto switch and items) after it was changed in place. */
    fun refresh() {
        pageStateData.value?.let { pageStateData.o0oOo(it) }
    }

    /** Keeps the state as the page loads it back: posted to the game server under the page's key. */
    fun saveState(state: LotteryState?) {
        if (state == null) return
        addDisposable(
            ApiClient.instance.api().save(StringDecoder.decode(byteArrayOf(), 4), Gson().toJson(state))
                .subscribe({ logger.debug(it) }, { logger.error(it, it.message) })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
