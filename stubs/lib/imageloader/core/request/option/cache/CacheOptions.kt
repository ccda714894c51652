// Stands in for Glide's com.bumptech.glide.request.RequestOptions under its renamed name: of() hands on to
// RequestOptions.diskCacheStrategyOf().
package lib.imageloader.core.request.option.cache

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object CacheOptions {
    @JvmStatic fun of(strategy: DiskCacheStrategy): RequestOptions = RequestOptions.diskCacheStrategyOf(strategy)
}
