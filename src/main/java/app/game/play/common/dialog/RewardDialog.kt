/*
 * Dialog showing a prize stored as a float argument.
 */
package app.game.play.common.dialog

import android.os.Bundle

/** Shows the coins won by a scratch. */
open class RewardDialog : GameDialog() {
    /**
     * Truncated toward zero, so 12.9 shows as 12.
     */
    override fun text(): String = requireArguments().getFloat(KEY_VALUE).toInt().toString()

    companion object {
        const val KEY_VALUE = "value"

        @JvmStatic
        fun newInstance(value: Float) = RewardDialog().apply { arguments = Bundle().apply { putFloat(KEY_VALUE, value) } }
    }
}
