package app.guard.call.proxy

import android.content.res.Resources
import android.util.DisplayMetrics
import com.guard.reflect.dispatch.HiddenCalls

// Hidden-call stand-in: hands each call on to HiddenCalls, which calls the member by its hidden name.
object MethodBridge {
    @JvmStatic fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf("" to value)
    @JvmStatic fun call(bytes: ByteArray, key: Int, target: Any?, params: Any?) { HiddenCalls.call(bytes, key, target, params) }
    @JvmStatic fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
