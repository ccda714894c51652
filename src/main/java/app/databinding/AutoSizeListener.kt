/*
 * Before AutoSize adapts an activity, it refreshes the screen size AutoSize uses and picks the
 * design size for the current orientation. That is 640x360 dp in landscape and 360x640 dp in
 * portrait, so the design width always matches the longer or shorter screen side.
 */
package app.databinding

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeListener : onAdaptListener {
    override fun onAdaptBefore(target: Any?, activity: Activity) {
        // Index 0 of the size array is the width and index 1 is the height.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(640).setDesignHeightInDp(360)
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(
                640
            )
        }
    }

    /**
     * Nothing needs restoring after adaptation.
     */
    override fun onAdaptAfter(target: Any?, activity: Activity) {

    }
}
