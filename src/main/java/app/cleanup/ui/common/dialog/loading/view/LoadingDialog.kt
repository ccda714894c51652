/*
 * Shows a loading dialog whose icon can spin in place. The constructor inflates the layout, looks
 * up the icon and sets up the rotation; cancel and dismiss close the dialog first, then stop the
 * rotation.
 */
package app.cleanup.ui.common.dialog.loading.view

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.cleanup.ui.common.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    val iconView: ImageView
    /**
     * The pivot is 0.5 of the view's own width and height, which is its centre, so the icon turns
     * from 0 to 360 degrees without moving.
     */
    val spinAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        iconView = findViewById(R.id.iv_loading)

        // 配置动画
        spinAnimation.duration = 1000L
        // With the linear interpolator and RESTART, each cycle is one even full turn per 1000 ms,
        // repeated until the animation is cancelled.
        spinAnimation.repeatCount = Animation.INFINITE
        spinAnimation.interpolator = LinearInterpolator()
        spinAnimation.repeatMode = Animation.RESTART
    }

    override fun cancel() {
        super.cancel()
        // Stopping the animation and clearing it from iconView stops the icon turning once the
        // dialog closes.
        spinAnimation.cancel()
        iconView.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        iconView.clearAnimation()
    }
}
