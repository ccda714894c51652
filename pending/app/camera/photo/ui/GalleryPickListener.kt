/*
 * Builds an intent from an encoded action and the external images Uri, then starts it for a result
 * tagged with pickImageRequestCode. The fragment's result handling receives the reply.
 */
package app.camera.photo.ui

import android.content.Intent
import android.provider.MediaStore
import android.view.View

class GalleryPickListener(
    val fragment: MagnifierFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 254),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )

        fragment.startActivityForResult(intent, fragment.pickImageRequestCode)
    }
}
