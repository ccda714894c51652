package app.gdt.sdk

import java.util.concurrent.atomic.AtomicBoolean

/** The app's handle on the GDT ad SDK (not in this build): records whether its start-up has been run. */
class GdtSdk private constructor() {
    val initialized = AtomicBoolean(false)

    companion object {
        val instance by lazy { GdtSdk() }
    }
}
