package app.settings.scale

import java.math.RoundingMode
import java.text.DecimalFormat

// Holds the app's coin amounts and formats them for display.
class SliderController private constructor() {

    // At most two decimals, without trailing zeros
    fun formatValue(value: Float): String =
        DecimalFormat("0.##").apply { roundingMode = RoundingMode.DOWN }.format(value.toDouble())

    companion object {
        private val INSTANCE by lazy { SliderController() }

        @JvmStatic
        fun getInstance(): SliderController = INSTANCE
    }
}
