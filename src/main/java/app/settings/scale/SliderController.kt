package app.settings.scale

import java.math.RoundingMode
import java.text.DecimalFormat

// Holds the app's coin amounts and formats them for display.
class SliderController private constructor() {

    // At most two decimals, without trailing zeros
    fun formatValue(value: Float): String =
        DecimalFormat("0.##").apply { roundingMode = RoundingMode.DOWN }.format(value.toDouble())

    // The coin amount the user holds
    private var progress = 0f

    fun getProgress(): Float = progress

    fun addProgress(num: Float) {
        progress += num
    }

    companion object {
        private val INSTANCE by lazy { SliderController() }

        @JvmStatic
        fun getInstance(): SliderController = INSTANCE
    }
}
