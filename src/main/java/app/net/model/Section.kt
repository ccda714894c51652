package app.net.model

import app.model2.PageInfo

/**
 * Section model holding a name, a path, a level and its page items.
 */
class Section {
    @JvmField
    var name: String = ""
    @JvmField
    var level: Int = 1
    @JvmField
    var path: String? = ""
    @JvmField
    var items: MutableList<PageInfo>? = null
}
