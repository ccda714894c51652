package core.common.util.system.recents.task

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

/** Shows the app's tasks in the recent-apps list again once the user opens the app itself. */
fun updateRecentsExclusion(activity: Activity) {
    val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    manager.appTasks.forEach { it.setExcludeFromRecents(false) }
}
