/*
 * Holds a progress value and builds a group of three timed actions that step it down. progress
 * starts at a random value from 24 to 48 inclusive. getTaskData reads progress once when called,
 * and each action's handler later overwrites progress with a fraction of that snapshot. Because
 * every step scales the same snapshot, the steps do not compound. Calling getTaskData again after
 * the actions have run makes a new group based on the lowered value.
 */
package app.cooldown.model

import androidx.lifecycle.MutableLiveData
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.ServiceGroup
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.delay
import app.util.text.codec.core.StringDecoder

class CoolDownViewModel: BaseViewModel() {
    companion object {
        private val TAG = ByteTextDecoder.decode(byteArrayOf(), 168)
    }

    val progress = MutableLiveData<Int>()

    init {
        // The range is inclusive at both ends, so 24 and 48 can both occur.
        progress.value = (24..48).random()
    }

    fun getTaskData(): ServiceGroup {
        // A null progress gives a snapshot of 0, so every step then sets progress to 0.
        val allDeltaProgress = progress.value ?: 0

        val services = mutableListOf<Action>()
        val time = System.currentTimeMillis()

        // every step lowers the progress relative to the value at the start
        val svc1Progress = allDeltaProgress
        // For a snapshot of 40, the three handlers set 38, 36 and 34; toInt truncates, so 25 gives
        // 23, 22 and 21.
        services.add(
            Action(
                name = StringDecoder.decode(byteArrayOf(), 216),
                handler = {
                    delay(700)
                    progress.value = (svc1Progress * 0.95f).toInt()
                    true
                }
            ))

        services.add(
            Action(
                name = ByteTextDecoder.decode(byteArrayOf(), 80),
                handler = {
                    delay(700)
                    progress.value = (svc1Progress * 0.9f).toInt()
                    true
                }
            ))

        services.add(
            Action(
                name = ByteTextDecoder.decode(byteArrayOf(), 115),
                handler = {
                    delay(700)
                    progress.value = (svc1Progress * 0.85f).toInt()
                    true
                }
            ))

        // The label is always empty, and items holds the three actions in the order they were
        // added.
        return ServiceGroup(
            name = StringDecoder.decode(byteArrayOf(), 229),
            label = "",
            items = services
        )

    }


}
