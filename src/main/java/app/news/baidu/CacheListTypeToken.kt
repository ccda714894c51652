/*
 * Captures the List<PageInfo> generic type so Gson can parse cached lists.
 */
package app.news.baidu

import app.model2.PageInfo
import com.google.gson.reflect.TypeToken

class CacheListTypeToken: TypeToken<List<PageInfo>>() {
}
