/*
 * Scans installed apps on the IO dispatcher, keeping only non-system apps other than this one, and
 * fills menuEntries and appIcons. After the scan finishes, it sets each entry's visibility from a
 * string map stored in MMKV, or hides the first two excludedKeys when nothing is stored. Visible
 * entries are recorded in selectedKeys. The sorted list is then posted through headlineManager.
 */
package app.notification.cache

import android.content.pm.ApplicationInfo
import android.util.Log
import app.base.core.common.di.holder.AppComponentHolder
import app.common.reflect.TypeCapture
import app.notification.cache.BaseScanStatusView.drawables as appIcons
import app.notification.cache.BaseScanStatusView.selectedKeys as excludedKeys
import app.notification.cache.BaseScanStatusView.channel as headlineManager
import app.notification.cache.BaseScanStatusView.items as menuEntries
import app.notification.cache.BaseScanStatusView.iconKeys as savedStates
import app.notification.cache.BaseScanStatusView.labels as selectedKeys
import app.text.builder.DecodedAppender
import app.util.text.codec.core.StringDecoder
import app.ui.model.MenuEntry
import app.vibration.internal.GsonHolder
import app.vibration.internal.MmkvHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.text.StringCodec

suspend fun initSourceData() {
    // 在后台线程扫描已安装的非系统应用
    withContext(Dispatchers.IO) {
        // items is the same list as menuEntries, so clearing it here keeps repeated calls from
        // duplicating entries.
        BaseScanStatusView.items.clear()
        val context = AppComponentHolder.baseAppComponent.context
        val list = mutableListOf<MenuEntry>()
        val pm = context.packageManager

        // 获取所有已安装的应用程序信息
        val installedApps = pm.getInstalledPackages(0)
        for (packageInfo in installedApps) {
            val ai = packageInfo?.applicationInfo
            // 过滤系统应用和自身（非系统应用才添加）
            if (ai != null && packageInfo.packageName != context.packageName && (ai.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                val label = ai.loadLabel(pm).toString()
                val pkg = ai.packageName
                val icon = ai.loadIcon(pm)
                list.add(MenuEntry(pkg, label, icon))
                // Only builds a log line from the label, package and icon; no state changes here.
                val tag = StringCodec.decode(byteArrayOf(), 41)
                val builder = StringBuilder()
                DecodedAppender.appendWithPrefix(byteArrayOf(), 149, builder, label)
                DecodedAppender.appendWithSeparator(byteArrayOf(), 160, builder, pkg)
                Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 70)).append(icon).toString())
                // Keyed by package name, so a later duplicate overwrites the earlier icon.
                appIcons[pkg] = icon
            }
        }
        menuEntries.addAll(list)
    }

    // Null when there is no MMKV instance or no stored string; both cases take the default branch
    // below.
    val json = MmkvHolder.mmkv.value?.decodeString(StringCodec.decode(byteArrayOf(), 89))
    if (json != null) {
        val type = HashMapTypeToken().type
        // If parsing fails, map is null and no visibility rule is applied at all.
        val map = try {
            GsonHolder.gson.value.fromJson<HashMap<String, String>>(json, type)
        } catch (_: Exception) { null }

        if (map != null) {
            savedStates = map
            // With map {"a":"a"}, entry a is hidden. Entry b is absent, so it stays as is and
            // joins selectedKeys if visible.
            menuEntries.forEach { entry ->
                val saved = map[entry.key]
                // 如果存在且 value 非空，则视为隐藏（不选中）；否则视为显示（可选中）
                if (!saved.isNullOrEmpty()) {
                    entry.visible = false
                } else {
                    if (entry.visible) {
                        selectedKeys[entry.key] = entry.key
                    }
                }
            }
        }
    } else {
        // getOrNull gives null when excludedKeys has fewer than two items. Matched entries are
        // hidden and stored key-to-key in savedStates.
        menuEntries.forEach { entry ->
            if (entry.key == excludedKeys.getOrNull(0) || entry.key ==excludedKeys.getOrNull(1)) {
                entry.visible = false
                savedStates[entry.key] = entry.key
            } else {
                if (entry.visible) {
                    selectedKeys[entry.key] = entry.key
                }
            }
        }
    }

    // false sorts before true, so hidden entries come first, and each group is ordered by label.
    menuEntries.sortWith(compareBy({ it.visible }, { it.label }))
    headlineManager.postValue(menuEntries)
}
/**
 * Supplies the HashMap<String, String> type for the Gson parse.
 */
class HashMapTypeToken : TypeCapture<HashMap<String, String>>()
