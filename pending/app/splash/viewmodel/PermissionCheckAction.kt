/*
 * Zero-argument callback: runs CacheInitializer.init() first, then calls the FeatureFlags request
 * with 10 on the held activity only when AppInitializer.isAllowed() is false; always returns true.
 */
package app.splash.viewmodel

import androidx.fragment.app.FragmentActivity
import app.clean.dialog.FeatureFlags
import app.cache.store.CacheInitializer
import kotlin.jvm.internal.Lambda
import app.cache.throttle.AppInitializer

class PermissionCheckAction(
    @JvmField val activity: FragmentActivity
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        CacheInitializer.init()
        if (!AppInitializer.isAllowed()) {
            FeatureFlags.getInstance().request(activity, 10)
        }
        return true
    }
}
