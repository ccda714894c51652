/*
 * Shows the permission guide layout and closes the screen when its empty view is clicked;
 * emptyView is only looked up in loadData, so it is unset before that runs.
 */
package app.permission

import android.os.Bundle
import android.view.View
import core.ui.R
import ui.base.BaseActivity
import core.ui.ext.view.setThrottledClickListener

class PermissionGuideActivity : BaseActivity() {

    lateinit var emptyView: View

    override fun getLayoutId(): Int = R.layout.data_activity_permission_guide

    override fun initViews(savedInstanceState: Bundle?) = Unit

    override fun loadData() {
        emptyView = findViewById(R.id.permission_guide_empty_view)
        emptyView.setThrottledClickListener {
            finish()
        }
    }
}
