package lqd.f.container

import android.os.Bundle
import app.container.PageContainerActivity

/** A page container whose subclass sets up its own window and view; the fragment goes into [getContentViewId]. */
abstract class ContainerActivity : PageContainerActivity() {

    open fun getContentViewId(): Int = android.R.id.content

    open fun initView(savedInstanceState: Bundle?) {}

    override fun initView() {
        initView(savedState)
        containerId = getContentViewId()
    }
}
