/*
 * Builds a string-to-string map of device details for callers to merge into their own data. A
 * lazily built map holds values that do not change while the process runs: build brand, model, SDK
 * level, a ROM-specific system property read through reflection, the detected ROM's name and the
 * project id. getDeviceInfo copies that map into a new HashMap and adds an identifier held in an
 * ExpiringCache and the lowercase process name. An exception while filling the result is printed,
 * and whatever was added before it is returned.
 */
package app.device.info

import android.os.Build
import android.text.TextUtils
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import app.base.core.common.di.holder.AppComponentHolder
import app.common.lib.base.support.util.ExpiringCache
import app.common.lib.base.support.util.ProcessUtils
import app.common.lib.env.process.ProcessNames
import app.route.impl.NavigatorProxy
import app.cache.throttle.AppInitializer
import app.assets.xml.MethodLoader
import app.device.rom.detect.RomDetector
import app.extras.shared.core.delegates.sync.Lazies
import app.util.text.codec.core.StringDecoder
import shared.strings.crypt.codec.TextDecryptor

internal object DeviceInfo {
    /**
     * Holds the identifier produced by cachedIdentifier, whose getter writes both value and
     * updatedAt when it recomputes.
     */
    @JvmField
    val cache = ExpiringCache<String>(30000L)

    // Fixed device fields, built once on first use
    val infoProvider: Map<String, String> by Lazies.create {
        // LinkedHashMap keeps the entries in the order they are put below.
        val linkedHashMap = LinkedHashMap<String, String>()
        linkedHashMap.put(TextDecryptor.decrypt(byteArrayOf(), 117), Build.BRAND)
        linkedHashMap.put(StringDecoder.decode(byteArrayOf(), 106), Build.MODEL)
        linkedHashMap.put(StringDecoder.decode(byteArrayOf(), 152), Build.VERSION.SDK_INT.toString())
        // The key is decoded here, but its entry is added only after the property value has been
        // resolved and normalised further down.
        val romPropertyKey = StringDecoder.decode(byteArrayOf(), 2)
        val loader = MethodLoader()
        // The last matching ROM check decides which system property is read
        var propertyName = ""
        if (RomDetector.isFirstVendorRom()) {
            propertyName = TextDecryptor.decrypt(byteArrayOf(), 117)
        }
        if (RomDetector.isSecondVendorRom()) {
            propertyName = StringDecoder.decode(byteArrayOf(), 211)
        }
        if (RomDetector.isThirdVendorRom()) {
            propertyName = TextDecryptor.decrypt(byteArrayOf(), 78)
        }
        if (RomDetector.isFourthVendorRom()) {
            propertyName = TextDecryptor.decrypt(byteArrayOf(), 69)
        }
        // Resolve the hidden Build accessor once and keep it on the loader
        if (loader.method == null) {
            // Double-checked locking: the outer null test skips the lock once a method is stored,
            // and the inner test stops a second thread from resolving it again.
            synchronized(loader) {
                if (loader.method == null) {
                    // On NoSuchMethodException the trace is printed and loader.method stays null,
                    // so the else branch below sets the value to an empty string.
                    val declaredMethod: Method? = try {
                        Build::class.java.getDeclaredMethod(TextDecryptor.decrypt(byteArrayOf(), 87), String::class.java)
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                        null
                    }
                    if (declaredMethod != null) {
                        // Making the method accessible lets invoke call it even though it is not
                        // public.
                        declaredMethod.isAccessible = true
                        loader.method = declaredMethod
                    }
                }
            }
        }
        val method = loader.method
        var propertyValue: String? = null
        if (method != null) {
            try {
                // The receiver is null because the method is invoked as a static member. If an
                // access or invocation error occurs, propertyValue stays null.
                propertyValue = method.invoke(null, propertyName) as String?
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            if (propertyValue == null) {
                propertyValue = ""
            }
        } else {
            propertyValue = ""
        }
        // Both an empty result and a result equal to one particular decoded string are stored as
        // "", so the map cannot tell these cases apart.
        if (TextUtils.isEmpty(propertyValue) || StringDecoder.decode(byteArrayOf(), 175) == propertyValue) {
            propertyValue = ""
        }
        linkedHashMap.put(romPropertyKey, propertyValue)
        linkedHashMap.put(StringDecoder.decode(byteArrayOf(), 215), RomDetector.current().name)
        linkedHashMap.put(StringDecoder.decode(byteArrayOf(), 116), AppInitializer.getProjectId())
        linkedHashMap
    }

    /**
     * The result is a new HashMap on each call, so callers may change it without affecting
     * infoProvider. z is passed unchanged to getProcessNameLower.
     */
    fun getDeviceInfo(z: Boolean): HashMap<String, String> {
        val hashMap: HashMap<String, String> = HashMap()
        try {
            // If building infoProvider throws, the catch below returns an empty map.
            hashMap.putAll(infoProvider)
            hashMap.put(StringDecoder.decode(byteArrayOf(), 38), this.cachedIdentifier)
            hashMap.put(StringDecoder.decode(byteArrayOf(), 51), this.getProcessNameLower(z))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hashMap
    }

    /**
     * Recomputes only when cache.get() returns null or an empty string. For example, on the first
     * call with isEnabled() true, the first decoded string is stored with the current time, and
     * later calls return it until the cache yields nothing again.
     */
    val cachedIdentifier: String
        get() {
            var str = cache.get()
            if (str == null || str.length == 0) {
                str = if (NavigatorProxy.instance.isEnabled()) {
                    StringDecoder.decode(byteArrayOf(), 87)
                } else {
                    StringDecoder.decode(byteArrayOf(), 239)
                }
                cache.value = str
                cache.updatedAt = System.currentTimeMillis()
            }
            return str
        }

    /**
     * Returns "" until the ready state holds true. If z is true, any process name is returned. If
     * z is false, a name is kept only when it starts with either ProcessNames prefix. For example,
     * a name matching neither prefix gives "".
     */
    fun getProcessNameLower(z: Boolean): String {
        val lowerCase: String
        // A null ready state is treated the same as false.
        if ((AppInitializer.readyState.current() as Boolean?) != true) {
            return ""
        }
        if (AppInitializer.initialized) {
            // Lowercasing uses the default locale, so the prefix checks below compare against the
            // locale-lowercased name.
            lowerCase = ProcessUtils.getProcessName(AppComponentHolder.baseAppComponent.context())
                .lowercase(Locale.getDefault())
        } else {
            lowerCase = ""
        }
        if (z) {
            return lowerCase
        }
        return if (lowerCase.startsWith(ProcessNames.primaryName()) || lowerCase.startsWith(ProcessNames.secondaryName())) {
            lowerCase
        } else {
            ""
        }
    }
}
