package app.core.base.lib.common.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Core of the app's activities: after onCreate it runs [initView], then [initPage]
 * (which sets the content and calls [initViews] with the saved state).
 */
abstract class CoreActivity : AppCompatActivity() {

    protected var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        initView()
        initPage()
    }

    open fun initView() {}

    open fun initPage() {}

    open fun initViews(instance: Bundle?) {}
}
