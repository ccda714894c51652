package app.settings.scale

import app.data.cache.Timestamp

/**
 * 档位配置实体
 */
data class TierConfig constructor(
    var scratchType: String? = null,
    var cost: String? = null,
    var subscriptKey: String? = null,
    var accentColor: Int? = null
) : Timestamp()
