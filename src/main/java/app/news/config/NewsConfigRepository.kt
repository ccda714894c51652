/*
 * Looks up a TT config value by key, first from the NewsCache history, then from getTtConfig,
 * storing a non-empty remote value with writeHistory for later calls.
 */
package app.news.config

import app.security.strings.crypt.StringDecryptor
import app.news.baidu.NewsCache
import app.news.baidu.getTtConfig
import app.news.baidu.readHistory
import app.news.baidu.writeHistory

class NewsConfigRepository {

    companion object {
        init {
            StringDecryptor.decode(byteArrayOf(), 150)
        }
    }

    val dataSource: NewsCache by lazy {
        NewsCache.instance
    }

    suspend fun getTTConfig(key: String): String? {
        val localConfig = dataSource.readHistory(key)
        if (localConfig.isNullOrEmpty().not()) {
            return localConfig
        }
        val remoteConfig = dataSource.getTtConfig(key)
        // Null or empty results skip the write, so the next call asks getTtConfig again.
        if (remoteConfig.isNullOrEmpty().not()) {
            dataSource.writeHistory(remoteConfig, key)
        }
        return remoteConfig
    }
}
