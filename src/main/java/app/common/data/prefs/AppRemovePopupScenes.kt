package app.common.data.prefs

import app.common.storage.kv.FileUtils

/** Flags read from the app's key-value store. */
object AppRemovePopupScenes {
    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = FileUtils.getInstance().getBoolean(key, defValue)
}
