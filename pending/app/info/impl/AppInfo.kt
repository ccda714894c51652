/*
 * AppContext implementation that supplies app identity values to the rest of the program. init
 * posts an ApiResult with code 1 to the module registry channel. The lifecycle callbacks, refresh,
 * release and setUserId do nothing. Config-backed properties read their key through ConfigReader
 * on every access. Version, name and package name come from the base component's context and its
 * package manager, and the remaining states and identifiers are fixed values.
 */
package app.info.impl

import ObserverRegistry.channel.ResultChannel
import app.sdk.contract.AppContext
import app.base.core.common.di.holder.AppComponentHolder as ComponentHolder
import app.base.lib.core.util.config.ConfigReader
import app.media.model.ApiResult
import app.ads.loader.ModuleRegistry
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import ObserverRegistry.text.codec.TextLookup.StringDecoder
import common.text.ByteStringDecoder

class AppInfo : AppContext {

    /**
     * readyState starts as false, and this class does not change it.
     */
    override val readyState = ResultChannel(false)
    override fun init(context: Context) {
        ModuleRegistry.getInstance().registryChannel.post(ApiResult(1, ByteStringDecoder.decode(byteArrayOf(), 104)))
    }

    override fun onActivityCreated(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onMemoryLevel(level: Int) {
    }

    override fun refresh() {
    }

    override fun release() {
    }
    override val extras = DefaultExtras()

    override val appId: String
        get() {
            // Each access goes back to ConfigReader with an empty-string default, so a missing key
            // yields "" rather than null.
            return ConfigReader.getString(ComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 23), "")
        }

    override val appKey: String
        get() {
            return ConfigReader.getString(ComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 164), "")
        }

    override val channel: String
        get() {
            // Unlike the other config keys, channel falls back to a decoded default instead of an
            // empty string.
            return ConfigReader.getString(ComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 204))
        }

    /**
     * App version
     */
    override val appVersion: String
        get() {
            val context: Context = ComponentHolder.baseAppComponent.context()
            val packageName: String = context.getPackageName()
            try {
                // Flags 0 asks for no extra package details, since only versionName is used.
                // NameNotFoundException is printed, and the getter then falls back to an empty
                // string.
                return context.getPackageManager()
                    .getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""
        }

    override val projectId: String
        get() {
            return ConfigReader.getString(ComponentHolder.baseAppComponent.context(), ByteStringDecoder.decode(byteArrayOf(), 233), "")
        }

    /**
     * App name
     */
    override val appName: String
        get() {
            val context: Context = ComponentHolder.baseAppComponent.context()
            val packageName: String = context.getPackageName()
            try {
                val packageManager = context.getPackageManager()
                val applicationInfo = packageManager.getPackageInfo(
                    packageName, 0
                ).applicationInfo
                // The label is resolved from the application info, so it can come from a string
                // resource as well as from plain text.
                return applicationInfo.loadLabel(context.getPackageManager()).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""
        }

    override val packageName: String
        get() {
            return ComponentHolder.baseAppComponent.context().getPackageName()
        }

    /**
     * deviceId is a fixed decoded value, not read from the device, and oaid, secondaryId and
     * tertiaryId below always return empty strings.
     */
    override val deviceId: String
        get() = StringDecoder.decode(byteArrayOf(), 172)

    override val oaid: String
        get() = ""

    override val secondaryId: String
        get() = ""

    override val tertiaryId: String
        get() = ""

    override val lsn: String
        get() = ByteStringDecoder.decode(byteArrayOf(), 8)

    override fun setUserId(userId: String) {
    }

    /**
     * Each state getter returns a fixed constant, and nothing is queried at runtime.
     */
    override fun getPrivacyPolicyState(): Int = 1
    override fun getReportActiveState(): Int = 3

    override fun getStoragePermissionState(): Int = 2

    override fun getActivationState(): Int = 4

    /**
     * The report payload is the same value as lsn, decoded again on every call.
     */
    override fun getReportTransData(): String = lsn

}
