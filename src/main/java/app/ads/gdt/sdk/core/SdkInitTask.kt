package app.ads.gdt.sdk.core

import app.gdt.sdk.GdtSdk

/** Starts the GDT ad SDK off the main thread. The SDK is not in this build (no ads), so there is nothing to start. */
class SdkInitTask(val sdk: GdtSdk) : Runnable {
    override fun run() {}
}
