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

    /** The features by type whose entries the home menu shows (a feature puts itself in [features]). */
    @JvmField
    val features = LinkedHashMap<Int, Feature>()

    fun findByType(type: Int): Feature? = features[type]

    /** A feature as a menu entry shows it. */
    interface Feature {
        fun getInfo(): Info
    }

    class Info(val title: CharSequence, val description: CharSequence, val tagText: CharSequence, val actionText: CharSequence)

    fun openScene(context: Context, type: Int) {
        AdViewModel.getInstance() // the card registry puts the cards' openers in when it is made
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
