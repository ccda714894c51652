package app.settings.scale

import androidx.lifecycle.MutableLiveData
import java.math.RoundingMode
import java.text.DecimalFormat

// Holds the app's coin amounts and formats them for display.
class SliderController private constructor() {

    // The user's coin balance, as the reward dialogs add to it and show it
    private var progress = 0f

    fun getProgress(): Float = progress

    /** The balance as it changes, for the pages that animate it. */
    val progressData = MutableLiveData<Float>()

    fun addProgress(value: Float) {
        progress += value
        progressData.postValue(progress)
    }

    /** The amount a won red packet gives: a random sum of 0.01 to 0.30 (two decimals). */
    fun computeProgress(): Float = kotlin.random.Random.nextInt(1, 31) / 100f

    /** Makes the balance ready to read; it is kept in memory, so there is nothing to load. */
    fun initModel() {}

    /** The multiple a watched reward video gives an award (the award dialog doubles it). */
    fun getStepIndex(): Int = 2

    // At most two decimals, without trailing zeros
    fun formatValue(value: Float): String =
        DecimalFormat("0.##").apply { roundingMode = RoundingMode.DOWN }.format(value.toDouble())

    companion object {
        private val INSTANCE by lazy { SliderController() }

        @JvmStatic
        fun getInstance(): SliderController = INSTANCE

        @get:JvmName("instance") val instance get() = INSTANCE

        fun create(): SliderController = INSTANCE
    }
}
