/*
 * Shows a full-screen splash once the agreement is accepted. It inflates the layout, switches to
 * immersive mode and copies a loading view model's progress into a progress bar. When the view
 * model's finish event fires, proceed() runs, and navigateNext passes the launch intent's data URI
 * on to MainActivity. The binding must be assigned before the observers are registered, because
 * they write to it.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.main.rsa.MainActivity
import core.app.base.activity.AqmActivity
import app.navigation.NetworkGate
import core.app.splash.SplashConfig
import core.app.splash.databinding.AppRemovePopupScenes
import app.splash.viewmodel.timeout.LoadProgressViewModel
import app.cache.throttle.EmulatorCheck
import app.cache.throttle.AppInitializer
import core.common.util.system.recents.task.updateRecentsExclusion
import net.cyvandroidpm.dectspower.zx.R
import support.binding.BindingInflater
import support.lifecycle.FragmentNavigatorBuilder
import lib.text.lookup.codec.TextLookup

@Route(path = "/app/activity/splash")
class SplashActivity : AqmActivity() {
    companion object {
        init {
            // Decoded when the class loads; the result is not used
            TextLookup.decode(byteArrayOf(), 109)
        }
    }

    /**
     * Assigned in onAgreementAccepted; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: AppRemovePopupScenes

    /**
     * Created on first access, which in this class happens inside onAgreementAccepted.
     */
    private val viewModel by lazy { FragmentNavigatorBuilder(this).get(LoadProgressViewModel::class.java) }

    override fun requiredPermissions(): Array<String> {
        if (!EmulatorCheck.isEmulator() && !AppInitializer.isAllowed()) {
            val requestCode = SplashConfig.requestCode
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf()
            else arrayOf()
        }
        return arrayOf()
    }

    override fun onAgreementAccepted() {
        binding = BindingInflater.setContentView(this, R.layout.activity_splash) as AppRemovePopupScenes

        // Ensure full screen display for SplashActivity
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // Cutout mode needs API 28; short-edges lets the splash draw into the notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes are reassigned so the window applies the changed cutout mode.
            window.attributes = attrs
        }

        // Fractional progress values are truncated by toInt before they reach the bar.
        viewModel.progress.observe(this) { binding.progressBar.progress = it.toInt() }
        viewModel.finishEvent.observe(this) { proceed() }
        // Loading starts only after both observers are attached, using the retry delay from
        // NetworkGate.
        viewModel.startLoading(NetworkGate.instance.retryDelay)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        updateRecentsExclusion(this)
    }

    override fun navigateNext(): Int {
        val data = intent.data
        // The incoming URI is copied onto the MainActivity intent, so a deep link reaches the main
        // screen; a null URI stays null.
        Intent(this, MainActivity::class.java).apply { this.data = data }.also(::startActivity)
        return 0
    }
}
