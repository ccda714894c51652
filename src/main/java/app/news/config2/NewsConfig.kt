/*
 * Singleton log helper whose tag reads the mutable title field on every access.
 */
package app.news.config2

import app.log.logger.LogHelper
import app.text.codec.runtime.impl.TextUtil

object NewsConfig : LogHelper() {
    @JvmField
    var title: String = TextUtil.decode(byteArrayOf(), 87)

    override val tag: String
        get() = title
}
