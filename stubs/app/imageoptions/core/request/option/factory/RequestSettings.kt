// Stand-in for Glide's RequestOptions under its renamed name: of(strategy) = RequestOptions.diskCacheStrategyOf.
package app.imageoptions.core.request.option.factory

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object RequestSettings {
    @JvmStatic fun of(strategy: DiskCacheStrategy): RequestOptions = RequestOptions.diskCacheStrategyOf(strategy)
}
