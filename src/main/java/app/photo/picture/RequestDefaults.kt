package app.photo.picture

import com.bumptech.glide.RequestBuilder

/** The module's Glide option "defaults" (its GlideExtension isn't in the tree): Glide's own default options. */
fun <T> RequestBuilder<T>.defaults(): RequestBuilder<T> = this
