package app.lib.common.lottery

import net.cyvandroidpm.dectspower.zx.R

/** The lottery module's drawables, read by name (`RewardFlyLauncher`). */
object Drawables {
    val libcommon_lottery_dial_gold_icon: Int get() = R.drawable.libcommon_lottery_dial_gold_icon
}
