package app.news.baidu

import app.model2.PageInfo
import com.google.gson.Gson

/** Gson reader and writer of a tab's news list kept in the file cache. */
object JsonCodecs {
    fun newsCacheParser(tab: String): (String) -> List<PageInfo>? = { Gson().fromJson<List<PageInfo>>(it, CacheListTypeToken().type) }

    fun newsCacheWriter(): (List<PageInfo>) -> String = { Gson().toJson(it) }
}
