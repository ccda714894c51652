/*
 * Gathers thin stateless wrappers for the ad layer in one object: Android log calls under several
 * alias names, map printing and lookup, file, asset and MMKV reads, dp conversion, view removal
 * and visibility, and coroutine, lazy and collection helpers that forward to the Kotlin library.
 * The @JvmStatic members can be called from Java as static methods, and the rest are reached
 * through instance.
 */
package ad.log

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt

/** Logging for the ad layer, with the small view, map, lazy and coroutine helpers that its callers share. */
object AdLogger {
    /**
     * Returns the object itself, so Java code can write AdLogger.getInstance().
     */
    @JvmStatic val instance: AdLogger get() = this

    /**
     * Any object can serve as the tag through toString. The "$msg" template turns a null message
     * into the text "null".
     */
    @JvmStatic fun log(tag: Any, msg: String?) { Log.d(tag.toString(), "$msg") }
    /**
     * Each level has several alias names: d, debug and logDebug go to Log.d, while i, info and
     * logInfo go to Log.i. The warn, error and verbose names map the same way.
     */
    @JvmStatic fun d(tag: String, msg: String?) { Log.d(tag, "$msg") }
    @JvmStatic fun debug(tag: String, msg: String?) { Log.d(tag, "$msg") }
    @JvmStatic fun logDebug(tag: String, msg: String?) { Log.d(tag, "$msg") }
    @JvmStatic fun verbose(tag: String, msg: String?) { Log.v(tag, "$msg") }
    @JvmStatic fun i(tag: String, msg: String?) { Log.i(tag, "$msg") }
    @JvmStatic fun info(tag: String, msg: String?) { Log.i(tag, "$msg") }
    @JvmStatic fun logInfo(tag: String, msg: String?) { Log.i(tag, "$msg") }
    @JvmStatic fun warn(tag: String, msg: String?) { Log.w(tag, "$msg") }
    @JvmStatic fun logWarn(tag: String, msg: String?) { Log.w(tag, "$msg") }
    @JvmStatic fun e(tag: String, msg: String?) { Log.e(tag, "$msg") }
    @JvmStatic fun error(tag: String, msg: String?) { Log.e(tag, "$msg") }
    @JvmStatic fun logError(tag: String, msg: String?) { Log.e(tag, "$msg") }
    /**
     * Checks the fixed "AdLogger" tag, not the caller's tag.
     */
    @JvmStatic fun isLoggable(level: Int): Boolean = Log.isLoggable("AdLogger", level)

    /**
     * A null map logs nothing. Each entry is logged as "key = value" under the AdLogger tag.
     */
    @JvmStatic fun printMap(map: Map<*, *>?) { map?.forEach { (k, v) -> Log.d("AdLogger", "$k = $v") } }
    @JvmStatic fun logParams(map: Map<*, *>?) = printMap(map)
    /**
     * Gives null for a null map, a missing key or a null value. Any other value is turned into
     * text with toString.
     */
    @JvmStatic fun getParam(map: Map<*, *>?, key: String): String? = map?.get(key)?.toString()
    /**
     * Appends to the end of the file rather than replacing it. I/O errors are not caught.
     */
    @JvmStatic fun writeToFile(path: String, text: String) { File(path).appendText(text) }
    /**
     * Gives def when the key is absent from the MMKV instance with this id.
     */
    @JvmStatic fun getSavedInt(name: String, key: String, def: Int): Int = MMKV.mmkvWithID(name).decodeInt(key, def)

    /**
     * Any IOException, such as a missing asset, gives an empty string, so callers cannot tell it
     * apart from an empty asset.
     */
    @JvmStatic fun readAsset(path: String, context: Context): String =
        try { context.assets.open(path).bufferedReader().use { it.readText() } } catch (e: java.io.IOException) { "" }

    @JvmStatic fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 10dp
     * at density 2.75 gives 27.5 + 0.5 = 28.
     */
    @JvmStatic fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)
    @JvmStatic fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

    /** Takes the view out of its parent, if it has one. */
    @JvmStatic fun removeView(view: View?) { (view?.parent as? ViewGroup)?.removeView(view) }
    /**
     * These four names all just call removeView.
     */
    @JvmStatic fun removeFloatView(view: View?) = removeView(view)
    @JvmStatic fun releaseView(view: View?) = removeView(view)
    @JvmStatic fun detachView(view: View?) = removeView(view)
    @JvmStatic fun release(view: View?) = removeView(view)
    /**
     * False gives GONE, not INVISIBLE, so the view also gives up its layout space.
     */
    @JvmStatic fun setVisible(view: View, visible: Boolean) { view.visibility = if (visible) View.VISIBLE else View.GONE }
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)

    /**
     * Follows baseContext through the wrapper chain until it reaches an Activity. It returns null
     * once a context is not a ContextWrapper. The unused and mask arguments are ignored.
     */
    @JvmStatic fun findActivity(context: Context?, unused: Any?, mask: Int): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
    /** A main-thread scope of the context's activity, cancelled when the activity is destroyed. */
    @JvmStatic fun scopeOf(context: Context?, unused: Any?, mask: Int): CoroutineScope? =
        (findActivity(context, null, mask) as? LifecycleOwner)?.let { owner ->
            MainScope().also { scope ->
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
                })
            }
        }
    /**
     * A null context becomes EmptyCoroutineContext and a null start becomes
     * CoroutineStart.DEFAULT. The mask and unused arguments are ignored.
     */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                          block: suspend CoroutineScope.() -> Unit, mask: Int, unused: Any?): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
    /**
     * join only waits: it returns nothing and does not rethrow a failure of the job.
     */
    suspend fun awaitResult(job: Job) = job.join()
    /**
     * Rethrows the exception held by a failed result and discards the value of a successful one.
     */
    fun checkResult(result: Result<*>) { result.getOrThrow() }
    fun logLifecycleOwner(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    /**
     * All four lazy helpers use kotlin.lazy's default synchronized mode, so the initializer runs
     * at most once even across threads.
     */
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    fun <T> provide(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /**
     * When keys repeat, the last pair wins.
     */
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    fun <K, V> paramsOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    fun <T> wrap(element: T): List<T> = listOf(element)
    /**
     * A null value sorts before any non-null value.
     */
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    /**
     * Gives null for text that is not a valid float.
     */
    fun parseFloatOrNull(text: String): Float? = text.toFloatOrNull()
    fun toFloatOrNull(text: String): Float? = text.toFloatOrNull()
    /**
     * Ties round toward positive infinity, so 2.5 gives 3 and -2.5 gives -2. NaN throws
     * IllegalArgumentException.
     */
    fun floatToInt(value: Float): Int = value.roundToInt()
    fun roundToInt(value: Float): Int = value.roundToInt()
}
