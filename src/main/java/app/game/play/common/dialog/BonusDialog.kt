package app.game.play.common.dialog

import android.os.Bundle

/** Shows the coins of a special prize. */
class BonusDialog : RewardDialog() {
    companion object {
        @JvmStatic
        fun newInstance(value: Float) = BonusDialog().apply { arguments = Bundle().apply { putFloat(KEY_VALUE, value) } }
    }
}
