package app.news.config

import app.security.strings.crypt.StringDecryptor
import app.suite.impl.news.config.source.cache.NewsDataRepository

class NewsConfigHolder {

    companion object {
        init {
            StringDecryptor.decode(byteArrayOf(), 253)
        }
    }

    val repository: NewsDataRepository by lazy {
        NewsDataRepository.instance
    }
}
