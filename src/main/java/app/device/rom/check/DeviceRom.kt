package app.device.rom.check

import android.os.Build

/** Tells which vendor's system the phone runs, by its manufacturer, to pick the vendor's settings launcher. */
object DeviceRom {
    private fun madeBy(vararg names: String) = names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) }

    @JvmStatic fun isVendorB() = madeBy("Xiaomi", "Redmi")
    @JvmStatic fun isPrimaryOem() = madeBy("HUAWEI", "HONOR")
    @JvmStatic fun isCameraControlsVendor() = madeBy("OPPO", "realme", "OnePlus")
    @JvmStatic fun isVendorA() = madeBy("vivo")
}
