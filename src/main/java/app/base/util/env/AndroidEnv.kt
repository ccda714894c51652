package app.base.util.env

import android.os.Build

/** Facts about the Android the app runs on. */
object AndroidEnv {
    /** Scoped storage: Android 10 (Q) and later, where the gallery is written through MediaStore. */
    @JvmStatic fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
