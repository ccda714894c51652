package app.vendor.settings

import app.autostart.vendor.FallbackOemSettings as CameraControls
import app.autostart.vendor.PrimaryOemSettings
import app.autostart.vendor.VendorSettingsLauncherA
import app.autostart.vendor.VendorSettingsLauncherB
import app.device.rom.check.DeviceRom
import app.vendor.settings.intent.SettingsIntentLauncher
import app.vendor.settings.intent.SettingsLauncher
import app.util.text.codec.core.StringDecoder

class SettingsProvider {

    companion object ProviderHolder {
        private val providerLazy by lazy { SettingsProvider() }

        init {
            StringDecoder.decode(byteArrayOf(), 108)
        }

        fun get(): SettingsProvider = providerLazy
    }

    fun create(): SettingsLauncher {
        return when {
            DeviceRom.isVendorB() -> VendorSettingsLauncherB()
            DeviceRom.isPrimaryOem() -> PrimaryOemSettings()
            DeviceRom.isCameraControlsVendor() -> CameraControls()
            DeviceRom.isVendorA() -> VendorSettingsLauncherA()
            else -> {
                SettingsIntentLauncher()
            }
        }
    }

}
