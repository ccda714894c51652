/*
 * Receives the outcome of an operation for this fragment and file. On success it chooses a Uri and
 * stores it with a flag in the shared SimpleIntent. It then asks the media scanner to index the
 * file, refreshes the preview, passes false to cameraControl's o0O0Oooo and navigates through
 * ARouter. On failure it only logs the error and shows a toast.
 */
package app.camera.photo.ui

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import app.ui.common.ToastUtils
import app.shared.intent.SimpleIntent
import com.alibaba.android.arouter.launcher.ARouter
import oOOOOoO0.oo0o0oO.oOOo0Oo.o00OOO00
import oOOOOoO0.oo0o0oO.oOOo0Oo.o00ooOoo
import java.io.File

class MediaScanCallback(
    val fragment: MagnifierFragment,
    val file: File
) : o00OOO00.oOo0o0oO_2 {
    override fun oO0O00o(result: o00OOO00.oooO0Ooo_2) {
        // When the result carries no Uri, a file Uri built from the constructor's file is used, so
        // the later steps always have one.
        val savedUri = result.oO0O00o ?: Uri.fromFile(file)

        // currentIntent is a shared static holder. It is created only when absent, so the puts
        // below have a target, and an existing holder is reused rather than replaced.
        if (SimpleIntent.currentIntent == null) {
            SimpleIntent.currentIntent = SimpleIntent(null)
        }

        val intent = SimpleIntent.currentIntent!!

        intent.putInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 179), 1)
        intent.putUri(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 98), savedUri)

        Log.d(fragment.logTag, savedUri.path.toString())

        val mime = MimeTypeMap.getSingleton()
        // The extension comes from the File that o0Oo0Ooo derives from savedUri. An extension the
        // MimeTypeMap does not know gives a null type.
        val ext = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0Oo0Ooo(savedUri).extension
        val type = mime.getMimeTypeFromExtension(ext)

        // The scan runs asynchronously. Its listener only logs the resulting Uri, and the
        // invalidate, o0O0Oooo and navigation below run without waiting for it.
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0Oo0Ooo(savedUri).absolutePath),
            arrayOf(type),
            object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String?, uri: Uri?) {
                    Log.d(fragment.logTag, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 184) + uri)
                }
            })

        MagnifierFragment.bindingOf(fragment).previewView.postInvalidate()
        fragment.cameraControl?.o0O0Oooo(false)

        ARouter.getInstance().build(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 39)).navigation()
    }

    /**
     * On this failure path nothing is stored and no navigation happens. The error is logged with
     * its stack trace, and its message is shown in a toast.
     */
    override fun oOOo0Oo(e: o00ooOoo) {
        Log.e(fragment.logTag, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 39) + e.message, e)
        ToastUtils.showToast(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 84) + e.message)
    }
}
