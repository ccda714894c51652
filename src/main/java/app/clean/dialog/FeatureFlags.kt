package app.clean.dialog

import android.content.Context
import app.cache.throttle.AppInitializer

/**
 * App-wide switches the scene cards read, and the openers of the cards by card type
 * (a card puts its own opener in [openers]).
 */
class FeatureFlags {

    @JvmField
    val openers = LinkedHashMap<Int, (Context) -> Unit>()

    /** Full mode: the app is enabled (see [AppInitializer.isEnabled]). */
    val isEnabled: Boolean
        get() = AppInitializer.isEnabled()

    fun areNewAdsEnabled(): Boolean = isEnabled

    fun openScene(context: Context, type: Int) {
        openers[type]?.invoke(context)
    }

    fun openFeature(context: Context, type: Int) = openScene(context, type)

    fun show(context: Context, type: Int) = openScene(context, type)

    fun request(context: Context, type: Int) = openScene(context, type)

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy { FeatureFlags() }

        @JvmStatic
        fun getInstance(): FeatureFlags = instance

        @JvmStatic
        fun instance(): FeatureFlags = instance

        @JvmStatic
        fun get(): FeatureFlags = instance

        @JvmStatic
        fun isRestricted(): Boolean = !instance.isEnabled
    }
}
