package app.news

import app.model2.PageInfo
import app.news.baidu.CacheListTypeToken
import app.news.baidu.News360Impl
import app.news.baidu.readFromCache
import app.news.baidu.writeToCache
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    @Test
    fun aListCacheIsWrittenThenItsReadStopsAtTheHiddenCharset() {
        val impl = News360Impl()
        val item = PageInfo().apply { name = "headline"; tag = "https://example.org/a" }
        assertEquals(true, runBlocking { impl.writeToCache(listOf(item), impl, "tab1") })
        val written: List<PageInfo> = Gson().fromJson(impl.getCacheFile(impl, "tab1").readText(), CacheListTypeToken().type)
        assertEquals(listOf("headline" to "https://example.org/a"), written.map { it.name to it.tag })
        assertNull(readFromCache(impl, "tab1"))
    }
}
