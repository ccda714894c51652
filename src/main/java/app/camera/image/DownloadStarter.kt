package app.camera.image

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Asks for the permissions a camera step needs, then tells the callback whether all of them are granted. */
object DownloadStarter {
    @JvmStatic
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) fragment.requestPermissions(missing.toTypedArray(), 0)
        callback(missing.isEmpty())
    }
}
