package core.app.splash

object SplashConfig {
    /** Request code of the splash's permission request. */
    const val requestCode = 1001
}
