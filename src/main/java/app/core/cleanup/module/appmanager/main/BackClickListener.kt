package app.core.cleanup.module.appmanager.main

import android.view.View
import app.appmanager.AppManagerActivity

/** The app manager's back arrow: closes the screen. */
class BackClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
