/*
 * Singleton LogHelper whose tag getter returns a string decoded once when the object initializes.
 */
package app.cache

import app.log.logger.LogHelper
import app.text.codec.runtime.impl.TextUtil

object AppRemovePopupScenes : LogHelper() {
    private var TAG = TextUtil.byteDecode(byteArrayOf(), 187)

    override val tag: String
        get() = TAG
}
