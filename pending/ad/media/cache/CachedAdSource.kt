package ad.media.cache

import ad.sdk.manager.param.AdParam
import net.jalvovia.attribute.Attribute

/** A loaded ad kept for its position until a load task takes it; the newest (highest id) is taken first. */
class CachedAdSource(@JvmField val attribute: Attribute, @JvmField val loader: AdParam) {
    val sequence: Int get() = loader.getId()

    val priority: Int get() = loader.getEcpm()

    fun release() = loader.release()
}
