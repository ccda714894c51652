package app.core.base.lib.common.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Core of the app's activities: after onCreate it runs [initView], then [initPage]
 * (which sets the content and calls [initViews] with the saved state). A page whose [onPrepare] fails closes.
 */
abstract class CoreActivity : AppCompatActivity() {

    protected var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        if (!setupWindow() || !onPrepare()) {
            finish()
            return
        }
        initView()
        initPage()
    }

    open fun initView() {}

    /** Readies the page before its views; false closes it. */
    open fun onPrepare(): Boolean = true

    /** Readies the window before the page; false closes it. */
    open fun setupWindow(): Boolean = true

    /** Shows the page's content once it may be shown, else closes the page. */
    open fun showContentOrFinish() {}

    /** Whether the page may show to the current user; pages that need a signed-in user override it. */
    open val isLogined: Boolean get() = true

    /** Sends the user to sign in; with no sign-in page here, the page closes. */
    open fun routeToLogin() = finish()

    /** Called by a sign-in flow once the user has signed in. */
    open fun onLoginSucceed() = showContentOrFinish()

    open fun initPage() {}

    open fun initViews(instance: Bundle?) {}
}
