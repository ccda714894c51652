package app.vibration.internal

import android.content.Context
import app.vibration.R
import java.io.File

internal object AppDirectories {
    /**
     * Determines the storage directory for the application.
     *
     * This function prioritizes a folder named after the app inside the first
     * "External Media" directory. If that is unavailable or could not be created,
     * it falls back to the internal files directory.
     *
     * @return The best available [File] handle for the app's storage.
     */
    fun resolveCacheDir(context: Context): File {
        val ctx = context.applicationContext

        // 1. Try to get the first external media directory
        val externalMediasRoot = context.externalMediaDirs.firstOrNull()

        // 2. Define the app-specific named folder if external exists
        return externalMediasRoot?.let { root ->
            val appName = ctx.resources.getString(R.string.app_name)
            File(root, appName).apply { mkdirs() } // Ensures the directory exists
        }
            // 3. Fallback: use internal filesDir if external is null or the folder doesn't exist
            ?.takeIf { it.exists() }
            ?: ctx.filesDir
    }
}
