package app.scenes.picker

import android.view.View

class SceneLayoutChangeListener(private val fragment: SceneListFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        leftWas: Int,
        topWas: Int,
        rightWas: Int,
        bottomWas: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        fragment.run {
            if (isVisible) {
                pendingAnimator = animationController.show(
                    binding.layoutContainer,
                    binding.btnAction,
                    offset = 130f,
                )
            }
        }
    }
}
