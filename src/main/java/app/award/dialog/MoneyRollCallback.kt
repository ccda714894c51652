package app.award.dialog

import app.settings.scale.SliderController

/** Shows each value of the red packet's rolling amount as the app formats coin amounts. */
class MoneyRollCallback(val dialog: RedPacketAwardDialog) : (Float) -> CharSequence {
    override fun invoke(value: Float): CharSequence = SliderController.getInstance().formatValue(value)
}
