// Stand-in for Glide's DiskCacheStrategy under its renamed name. Which strategy the renamed PRIMARY is, the code
// doesn't say; the gallery's folder list caches with ALL, and so does this.
package app.imaging.core.engine.api.request

import com.bumptech.glide.load.engine.DiskCacheStrategy

object LoadStrategy {
    @JvmField val PRIMARY: DiskCacheStrategy = DiskCacheStrategy.ALL
}
