/*
 * Exposes HotBaiduImpl.CREATOR as repository, a Lazy that callers read for the HotBaiduImpl.
 */
package app.news.config

import app.security.strings.crypt.StringDecryptor
import app.news.baidu.HotBaiduImpl

class NewsConfigHolder {

    companion object {
        init {
            StringDecryptor.decode(byteArrayOf(), 253)
        }
    }

    val repository: Lazy<HotBaiduImpl> = HotBaiduImpl.CREATOR
}
