/*
 * Builds UpdateConfig tile entries and keeps an ItemList as JSON in app preferences.
 * createFunctionItem turns a display type code into an icon from CleanupIcons and packs it with
 * the caller's flags and position. saveConfig serializes with Gson and writes the text through a
 * PreferenceStore editor. loadConfig reads stored text back and parses it with a TypeToken. Both
 * persistence methods catch Gson exceptions and print the stack trace instead of throwing.
 */
package app.config.store

import app.base.core.common.di.holder.AppComponentHolder
import com.google.gson.reflect.TypeToken
import app.antivirus.scenes.data.UpdateConfig
import app.cleanup.binding.CleanupIcons
import app.prefs3.PreferenceStore
import com.google.gson.Gson

class ConfigStore {

    fun createFunctionItem(
        displayType: Int,
        autoCleanFlag: Boolean,
        skipNotifyFlag: Boolean,
        positionOrder: Int
    ): UpdateConfig {
        // Several codes share an icon: 3 and 21 both give the WeChat icon, 7 and 25 the QQ icon.
        // Code 1, code 27 and any unlisted code, such as 5 or 9, all get the phone-speed icon.
        val iconRes = when (displayType) {
            1 -> CleanupIcons.ic_func_phone_speed      // 手机加速
            2 -> CleanupIcons.ic_func_cool_down        // 手机降温
            3 -> CleanupIcons.ic_func_wechat
            4 -> CleanupIcons.ic_func_network_speed    // 网络加速
            6 -> CleanupIcons.ic_func_camera_check     // 相机体检
            7 -> CleanupIcons.ic_func_qq
            8 -> CleanupIcons.ic_func_esidual_clean    // 残留清理
            10 -> CleanupIcons.ic_func_junk_clean      // 垃圾清理
            12 -> CleanupIcons.ic_func_network_test    // 网速测试
            16 -> CleanupIcons.ic_func_caton_opt       // 卡顿优化
            17 -> CleanupIcons.ic_func_tools           // 实用工具
            18 -> CleanupIcons.ic_func_album           // 照片清理
            19 -> CleanupIcons.ic_func_envelope_test
            20 -> CleanupIcons.ic_func_app_manager     // 应用管理
            21 -> CleanupIcons.ic_func_wechat
            22 -> CleanupIcons.ic_func_power_save      // 省电模式
            23 -> CleanupIcons.ic_func_moblie_antivirus    // 手机杀毒
            24 -> CleanupIcons.ic_func_shortvideo      // 短视频专清
            25 -> CleanupIcons.ic_func_qq
            26 -> CleanupIcons.ic_func_signal_opt      // 信号优化
            27 -> CleanupIcons.ic_func_phone_speed
            30 -> CleanupIcons.ic_func_dust_clean
            31 -> CleanupIcons.ic_func_notice_clean    // 通知清理
            32 -> CleanupIcons.ic_func_larger          // 大文件清理
            34 -> CleanupIcons.ic_func_vol_adjust      // 音量调节
            else -> CleanupIcons.ic_func_phone_speed          // 手机加速
        }

        // The second argument is always the literal 0; the other values pass through in the order
        // the UpdateConfig constructor takes them.
        return UpdateConfig(
            displayType,
            0,
            autoCleanFlag,
            skipNotifyFlag,
            iconRes,
            positionOrder
        )
    }

    /**
     * If Gson throws, the stack trace is printed and an empty string is stored, so the call itself
     * never fails on serialization.
     */
    fun saveConfig(itemList: ItemList) {
        val json: String? = try {
            Gson().toJson(itemList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val jsonString = json ?: ""

        val prefs = PreferenceStore
        val application = AppComponentHolder.baseAppComponent.application
        val key = ObserverRegistry.strings.codec.TextLookup.StringDecoder.decode(byteArrayOf(), 33)
        val editor = prefs.getPreferences(application).edit()
        editor.putString(key, jsonString)
        // Passing the editor to invokeOrCommit is what persists the edit; without it, putString
        // alone writes nothing.
        PreferenceStore.EditorCompat.invokeOrCommit(editor)
    }

    // carries the generic ItemList type for Gson
    private class ConfigTypeToken : TypeToken<ItemList>()

    /**
     * Returns null when the stored text is empty, or when Gson cannot parse it.
     */
    fun loadConfig(): ItemList? {
        val prefs = PreferenceStore
        val application = AppComponentHolder.baseAppComponent.application
        val key = ObserverRegistry.strings.codec.TextLookup.StringDecoder.decode(byteArrayOf(), 40)
        val preferences = prefs.getPreferences(application)
        /**
         * getString falls back to the non-null empty default, so a missing key reaches the isEmpty
         * check.
         */
        val prefValue = preferences.getString(key, "")!!
        if (prefValue.isEmpty()) return null

        /**
         * The TypeToken subclass keeps the generic type at runtime, so Gson builds an ItemList
         * whose list holds LongIntHolder objects.
         */
        val type = ConfigTypeToken().type
        val result = try {
            Gson().fromJson<ItemList?>(prefValue, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        return result
    }
}
