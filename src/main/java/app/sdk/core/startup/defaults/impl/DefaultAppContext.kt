/*
 * Answers the start-up SDK's configuration questions from the Application given to init: the
 * package name, the label and the installed version name. Every other identifier is an empty
 * string. Before init those three are empty as well. The enabled state starts false and nothing
 * here changes it, and activity events are ignored.
 */
package app.sdk.core.startup.defaults.impl

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.sdk.contract.AppContext

/** The configuration in force until the app supplies its own: what the installed package says about itself. */
class DefaultAppContext : AppContext {
    private var application: Application? = null
    private var environment = ""
    private val enabled = MutableLiveData(false)

    override fun init(application: Application) {
        this.application = application
    }

    private fun info() = application?.let { it.packageManager.getPackageInfo(it.packageName, 0) }

    override fun getAppId() = ""
    override val appKey = ""
    /**
     * The label is loaded through the package manager, so a label resource resolves to its text.
     */
    override fun getAppName() = application?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""
    override fun getAppVersion() = info()?.versionName ?: ""
    override fun getProjectId() = ""
    override fun getDeviceId() = ""
    override fun getOaid() = ""
    override fun getLsn() = ""
    override fun getPackageName() = application?.packageName ?: ""
    override fun getChannel() = ""
    override fun setEnvironment(environment: String) {
        this.environment = environment
    }
    override fun options(): Map<String, String> = emptyMap()
    override fun enabledState() = enabled
    override fun onActivityCreated(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
}
