// Stands in for Glide's RequestOptions under its renamed name: oOOoooo0 = bitmapTransform, OO0o0O = override.
package o0Oo00o0.o0oOo.oO0O00o.o0O0OOoO

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

class oOOOoOO(private val options: RequestOptions) {
    fun OO0o0O(width: Int, height: Int): RequestOptions = options.override(width, height)

    companion object {
        @JvmStatic
        fun oOOoooo0(transformation: Transformation<Bitmap>) = oOOOoOO(RequestOptions.bitmapTransform(transformation))
    }
}
