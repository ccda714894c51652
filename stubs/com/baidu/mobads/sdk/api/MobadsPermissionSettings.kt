// Stands in for the Baidu SDK's com.baidu.mobads.sdk.api.MobadsPermissionSettings (not served): the switches of
// what the SDK may read from the device. No SDK is present to read anything, so a switch changes nothing.
package com.baidu.mobads.sdk.api

object MobadsPermissionSettings {
    @JvmStatic
    fun setPermissionReadDeviceID(allow: Boolean) {}

    @JvmStatic
    fun setPermissionAppList(allow: Boolean) {}
}
