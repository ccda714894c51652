/*
 * Zero-argument callback: runs CacheInitializer.init(), then unconditionally calls the
 * FeatureFlags request with 12 on the held activity and returns true.
 */
package app.splash.viewmodel

import androidx.fragment.app.FragmentActivity
import app.clean.dialog.FeatureFlags
import app.cache.store.CacheInitializer
import kotlin.jvm.internal.Lambda

class WifiPermissionAction(
    @JvmField val activity: FragmentActivity
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        CacheInitializer.init()
        FeatureFlags.getInstance().request(activity, 12)
        return true
    }
}
