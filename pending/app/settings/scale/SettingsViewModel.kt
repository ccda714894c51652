/*
 * Keeps a scale factor and related numbers loaded from remote config, plus an option chosen from
 * the current theme state. loadScaleFactor is the entry point: it hands back the cached value if
 * one exists, and otherwise loads the config entry. From that entry it parses the value, mode,
 * secondary and tertiary fields, falling back where any is missing or malformed. It then sets
 * scaleFactor through applyMode, posts the value to valueSubject and calls the caller's callback.
 * Every path through the load ends by calling the callback once with currentValue.
 */
package app.settings.scale

import app.base.core.common.di.holder.AppComponentHolder
import app.base.common.core.data.remote.source.ConfigSource
import app.util.log.Logger
import app.data.cache.JsonCacheDeserializer
import app.lottery.animation.ThemeState
import app.text.TextDecoder
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import o000oo0.oO0O00o.oO0O00o.o00o0O.oO0O00o
import ObserverRegistry.channel.ResultChannel
import app.util.text.codec.core.StringDecoder as TextLookupStringDecoder

class SettingsViewModel {
    var scaleFactor = 0f
        private set
    /**
     * Zero means not loaded yet, so a load that yields 0 (including fallbackValue 0) is repeated
     * on the next call.
     */
    private var currentValue = 0f
    var selectedMode: AppRemovePopupScenes = AppRemovePopupScenes.DEFAULT
        private set
    /**
     * When this is null, loadScaleFactor returns without loading and the callback is never called.
     */
    private var disposables: oO0O00o? = oO0O00o()
    val valueSubject = ResultChannel<Float>()
    private var fallbackValue = 0f
    /**
     * Both start at 100 and keep their previous value when the config field is null or unparsable.
     */
    private var secondaryValue = 100f
    private var tertiaryValue = 100f
    val gson: Gson = AppComponentHolder.baseAppComponent.gson()
    private var selectedOption: AdController? = null
    private var defaultOption: AdController? = null

    // Maps the mode's position in AppRemovePopupScenes to its scale factor.
    private fun applyMode(mode: AppRemovePopupScenes) {
        // For example, a mode at ordinal 2 gives a scale factor of 100.
        scaleFactor = when (mode.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getLogger(): Logger {
        val logger = Logger.tag(TextLookupStringDecoder.decode(byteArrayOf(), 101))
        return logger
    }

    fun getSelectedOption(): AdController? {
        // States 0 to 4 use the default option; state 5 clears it.
        when (ThemeState.currentState.ordinal) {
            0, 1, 2, 3, 4 -> selectedOption = defaultOption
            5 -> selectedOption = null
        }
        return selectedOption
    }

    /**
     * Loads the scale factor, or reuses the loaded one, and passes it to [callback].
     */
    fun loadScaleFactor(callback: (Float) -> Unit) {
        // Cache hit: the callback runs at once, with no load.
        if (currentValue != 0f) {
            callback(currentValue)
            return
        }
        disposables?.let { container ->
            val key = TextDecoder.decode(byteArrayOf(), 49)
            container.oOOo0Oo(
                ConfigSource.get()
                    .load(key)
                    .o0Oo00o0(JsonCacheDeserializer(key, Callback2::class.java))
                    .oOOOoOO(AndroidSchedulers.mainThread())
                    .o0O00OOo({ result ->
                        result?.let { data ->
                            currentValue = try {
                                // A null value gives fallbackValue; a conversion that throws is
                                // logged at debug level and also gives fallbackValue.
                                data.value?.toFloat() ?: fallbackValue
                            } catch (e: Exception) {
                                getLogger().debug(TextDecoder.decode(byteArrayOf(), 216) + e.message)
                                fallbackValue
                            }
                            // A mode code that matches no entry's code falls back to DEFAULT, and
                            // applyMode then uses DEFAULT's ordinal.
                            val scene = AppRemovePopupScenes.values().find { it.code == data.mode } ?: AppRemovePopupScenes.DEFAULT
                            applyMode(scene)
                            secondaryValue = try {
                                data.secondaryValue?.toFloat() ?: secondaryValue
                            } catch (e: Exception) {
                                getLogger().debug(TextLookupStringDecoder.decode(byteArrayOf(), 231) + e.message)
                                secondaryValue
                            }
                            tertiaryValue = try {
                                data.tertiaryValue?.toFloat() ?: tertiaryValue
                            } catch (e: Exception) {
                                getLogger().debug(TextLookupStringDecoder.decode(byteArrayOf(), 240) + e.message)
                                tertiaryValue
                            }
                            // The value is posted, then logged, and only then passed to the
                            // callback.
                            valueSubject.post(currentValue)
                            getLogger().debug(TextDecoder.decode(byteArrayOf(), 141) + currentValue)
                            callback(currentValue)
                        } ?: run {
                            // An empty result leaves scaleFactor and the secondary and tertiary
                            // values unchanged.
                            currentValue = fallbackValue
                            callback(currentValue)
                        }
                    }, { throwable ->
                        getLogger().error(TextDecoder.decode(byteArrayOf(), 63) + throwable.message)
                        // On error, the failure is logged and the callback still gets
                        // fallbackValue, so the caller always receives an answer.
                        currentValue = fallbackValue
                        callback(currentValue)
                    })
            )
        }
    }

    companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            TextDecoder.decode(byteArrayOf(), 54)
        }
    }
}
