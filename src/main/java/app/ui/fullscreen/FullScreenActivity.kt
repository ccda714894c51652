/*
 * Container screen that draws edge to edge: on view setup it hides the status and navigation bars
 * with sticky immersive flags. On Android P and later it also lets content extend into the display
 * cutout on the short edges.
 */
package app.ui.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import lqd.f.container.ContainerActivity

@Route(path = "/open/activity/container_full")
class FullScreenActivity : ContainerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        val window = window
        val decorView = window.decorView
        val uiOptions = ((View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                // 隐藏Bar，并且全屏
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                // 隐藏导航栏
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // 特殊模式下，让用户可以交互
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))
        decorView.systemUiVisibility = uiOptions
        // layoutInDisplayCutoutMode exists only from API 28, so it is guarded; assigning
        // window.attributes back applies the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

}
