package app.crash.handler

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.core.common.di.holder.AppComponentHolder
import app.text.TextDecoder

object ProcessUtils {
    fun getInstalledUserPackages(): List<PackageInfo>? {
        val packageManager = AppComponentHolder.baseAppComponent.getApplication().getPackageManager() ?: return null
        return packageManager.getInstalledPackages(0).filter { packageInfo ->
            val appInfo = packageInfo.applicationInfo
            (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                (appInfo.flags and ApplicationInfo.FLAG_STOPPED) == 0 &&
                packageInfo.packageName != AppComponentHolder.baseAppComponent.getApplication().getPackageName()
        }
    }

    fun killBackgroundProcesses(): Int {
        return try {
            val activityManager = getActivityManager()
            val userPackages = getInstalledUserPackages()
            userPackages?.forEach { packageInfo ->
                activityManager.killBackgroundProcesses(packageInfo.packageName)
            }
            userPackages?.size ?: 3
        } catch (e: Exception) {
            e.printStackTrace()
            3  // 出现异常时返回 3
        }
    }

    fun isAppInForeground(): Boolean {
        val application = AppComponentHolder.baseAppComponent.getApplication()
        val runningProcesses = getActivityManager().getRunningAppProcesses()
        return runningProcesses?.any { processInfo ->
            processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                processInfo.processName == application.getApplicationInfo().processName
        } ?: false
    }

    fun getActivityManager(): ActivityManager {
        return AppComponentHolder.baseAppComponent.getApplication()
            .getSystemService(TextDecoder.decode(byteArrayOf(), 116)) as ActivityManager
    }
}
