// Stand-ins for Glide under renamed names (Kotlin callers only), handing on to the served Glide: oo0o0oO = Glide,
// whose o0Oo00o0 = with(Context) / oOOOoOO = with(View) gives the request manager (oooO0Ooo = load, oO0oo = asDrawable); oOOOOoO0_2 = RequestBuilder, where
// OO0o0O = override, oO0O00 = placeholder, oO0oo = error, oo0o0oO = cache as usual, oOOOOoO0 = skip the memory and
// disk caches, o0O00OOo = dontAnimate, oO0o0OOo = into,
// o00OO = load, ooOoO0O_3 = apply.
package o0Oo00o0.o0oOo.oO0O00o

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

class oo0o0oO(private val manager: RequestManager) {
    fun oooO0Ooo(model: Any?) = oOOOOoO0_2(manager.load(model))
    fun oO0oo() = oOOOOoO0_2(manager.asDrawable())

    companion object {
        @JvmStatic
        fun o0Oo00o0(context: Context) = oo0o0oO(Glide.with(context))
        @JvmStatic
        fun oOOOoOO(view: android.view.View) = oo0o0oO(Glide.with(view))
    }
}

class oOOOOoO0_2<T>(private var builder: RequestBuilder<T>) {
    fun OO0o0O(width: Int, height: Int) = apply { builder = builder.override(width, height) }
    fun oO0O00(resId: Int) = apply { builder = builder.placeholder(resId) }
    fun oO0oo(resId: Int) = apply { builder = builder.error(resId) }
    fun oo0o0oO() = apply { builder = builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) }
    fun oOOOOoO0() = apply { builder = builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE) }
    fun o0O00OOo() = apply { builder = builder.dontAnimate() }
    fun oO0o0OOo(view: ImageView) = builder.into(view)
    fun o00OO(model: Any?) = apply { builder = builder.load(model) }
    fun ooOoO0O_3(options: com.bumptech.glide.request.BaseRequestOptions<*>) = apply { builder = builder.apply(options) }
}

// The same two members called on Glide's own RequestBuilder: o0O00OOo = dontAnimate, oOOoooo0 = listener.
fun <T> RequestBuilder<T>.o0O00OOo(): RequestBuilder<T> = dontAnimate()
fun <T> RequestBuilder<T>.oOOoooo0(listener: com.bumptech.glide.request.RequestListener<T>): RequestBuilder<T> = listener(listener)
