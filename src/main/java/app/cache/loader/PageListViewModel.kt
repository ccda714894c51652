package app.cache.loader

import app.cache.throttle.WeightedPicker
import app.game.play.common.base.MessageEvent
import app.game.play.common.data.user.repo.UserAssets
import app.game.play.common.dialog.DialogEntry
import app.game.play.scratch.model.ScratchRecord
import app.ui.binding.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import oOOOOoO0.oO0O00.ooOOo0

/** State of the scratch-card page: the day's record, the draw and the prizes to show. */
class PageListViewModel : BaseViewModel() {
    private val disposables = CompositeDisposable()
    private val repository = ScratchRepository()

    val record = ScratchRecord()
    var remainingCount = record.remainingCount
    var scratchCount = 0

    val messageEvent = ooOOo0<MessageEvent>()
    val scratchingState = ooOOo0<Boolean>()
    val specialPrize = ooOOo0<DialogEntry>()
    val remainingText = ooOOo0<String>()
    val marqueeMessages = ooOOo0<ArrayList<String>>()
    val noticeReward = ooOOo0<Float>()
    val rewardValue = ooOOo0<Float>()
    val bonusValue = ooOOo0<Float>()

    fun getRepository(): ScratchRepository = repository

    /** Credits a scratch's prize and shows it. */
    fun showPrize(entry: DialogEntry) {
        UserAssets.getInstance().addCoins(entry.value)
        rewardValue.o0oOo(entry.value)
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** The scratch draw: prize coins by weight. */
    class ScratchRepository {
        val drawItems = WeightedPicker<Float>()
            .addItem(WeightedPicker.WeightedItem(10f), 50)
            .addItem(WeightedPicker.WeightedItem(20f), 30)
            .addItem(WeightedPicker.WeightedItem(50f), 15)
            .addItem(WeightedPicker.WeightedItem(100f), 5)
    }
}
