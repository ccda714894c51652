/*
 * Holds one shared map from prefix keys to replacement values and answers lookups through a
 * callback. addPlaceholder stores entries, and resolveMatches lets the first key that prefixes the
 * input decide the result. Every path through resolveMatches calls the callback exactly once.
 */
package app.template

import app.lib.common.base.core.ext.ExtensionRegistry
import app.util.log.Logger
import app.text.codec.runtime.impl.TextUtil
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PlaceholderResolver {

    companion object {
        val instance: PlaceholderResolver by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PlaceholderResolver()
        }
        @JvmName("sharedInstance") fun getInstance() = instance
    }

    private val placeholders: MutableMap<String, String> = HashMap()

    private val log: Logger
        get() = Logger.getLogger(oO0O00o.oO0oOO00(byteArrayOf(), 196))

    /**
     * 从字符串中查找并处理占位符，通过回调函数提供解析后的字符串。
     *
     * @param inputString 输入的字符串。
     * @param extendJson 扩展数据，可为空。
     * @param callback 回调函数，传递解析后的字符串。
     */
    fun resolveMatches(inputString: String, extendJson: String?, callback: (String) -> Unit) {
        // 遍历 placeholder 集合，寻找第一个前缀匹配的 key
        for (key in placeholders.keys) {
            // With keys "ab" and "a" both prefixing "abc", either may be tried first, because
            // HashMap iteration order is not defined.
            if (inputString.startsWith(key)) {
                var matchesString = placeholders[key] ?: ""

                if (matchesString.isNotEmpty()) {

                    //额外数据处理,注册扩展
                    extendJson?.takeIf { it.isNotEmpty() }?.let { json ->
                        val mj = json.split(*emptyArray<String>())
                        for (factor in mj) {
                            val each = factor.split(*emptyArray<String>())
                            // Only pieces that split into exactly two parts are registered, the
                            // first as key and the second as value; all others are only logged.
                            if (each.size == 2) {
                                // Creates the shared ExtensionRegistry the first time a pair needs
                                // it.
                                if (ExtensionRegistry.instance == null) {
                                    ExtensionRegistry.instance = ExtensionRegistry()
                                }
                                val registry = ExtensionRegistry.instance!!
                                registry.register(each[0], each[1])
                                log.d(oO0O00o.oO0oOO00(byteArrayOf(), 173) + each)
                            } else {
                                log.d(oO0O00o.oO0oOO00(byteArrayOf(), 144) + each + "]")
                            }
                        }
                    }

                    log.d(inputString + TextUtil.lookup(byteArrayOf(), 110) + matchesString)
                    callback(matchesString)
                    return
                }
                // A matching key with an empty value ends the scan: no other key is tried, and the
                // empty-string callback below follows.
                break
            }
        }
        log.e(inputString + oO0O00o.oO0oOO00(byteArrayOf(), 151))
        // 没有匹配项或匹配值为空时，回调空字符串
        callback("")
    }

    /**
     * 为给定的占位符 key 添加一个替换值。
     *
     * @param key 要匹配的占位符 key。
     * @param replacement 对应 key 的替换值。
     * @return 单例实例。
     */
    @Synchronized
    fun addPlaceholder(key: String, replacement: String): PlaceholderResolver {
        placeholders[key] = replacement
        log.d(TextUtil.lookup(byteArrayOf(), 250) + placeholders)
        // Returns the shared instance rather than this, so chained calls always reach the
        // singleton.
        return instance
    }

}
