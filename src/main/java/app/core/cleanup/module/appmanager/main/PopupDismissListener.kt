package app.core.cleanup.module.appmanager.main

import android.widget.PopupWindow
import app.appmanager.AppManagerActivity
import app.core.cleanup.module.R

/** When a tab's sort popup closes, its tab shows the closed-popup arrow again (the selector shows the open one). */
class PopupDismissListener(private val activity: AppManagerActivity, private val from: String) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        AppManagerActivity.setTabView(activity, R.drawable.app_manager_pop_up, activity.tabLayout?.selectedTabPosition ?: 0)
    }
}
