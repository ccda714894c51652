package app.common.gold

import androidx.lifecycle.LiveData
import app.settings.scale.SliderController

/** The user's gold as the reward dialogs credit it ([SliderController] keeps the balance). */
class GoldRepository private constructor() {
    fun goldData(): LiveData<Float> = SliderController.getInstance().progressData

    fun currentGold(): Float = SliderController.getInstance().getProgress()

    companion object {
        private val INSTANCE by lazy { GoldRepository() }

        @JvmStatic
        fun getInstance(): GoldRepository = INSTANCE
    }
}
