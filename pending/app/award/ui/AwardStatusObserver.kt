package app.award.ui

import androidx.lifecycle.Observer
import app.lottery.animation.RewardFlyLauncher

/**
 * 领奖状态
 */
internal class AwardStatusObserver<T>(val fragment: PhraseCreateFragment) : Observer<Int?> {
    override fun onChanged(status: Int?) {
         when(status) {
             1 ->{
                 val currentItemView = fragment.getCurrentItemView()
                 RewardFlyLauncher
                     .launchFlyAnimations(
                         fragment.getBinding().flyTitle,
                         currentItemView,
                         fragment.getBinding().rewardTarget.root,
                         5,//默认五个
                         null
                     );
             }

             2->{
                 RewardFlyLauncher
                     .launchFlyAnimations(
                     fragment.getBinding().flyTitle,
                     fragment.getBinding().viewPager,
                     fragment.getBinding().rewardTarget.root,
                     5,
                     null
                     );
             }
         }
    }
}
