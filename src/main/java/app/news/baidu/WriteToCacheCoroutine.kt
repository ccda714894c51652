package app.news.baidu

import app.cache.TextFileUtils
import app.model2.PageInfo
import com.google.gson.Gson

 suspend fun News360Impl.writeToCache(newsPageList: List<PageInfo>, cityInfo: News360Impl, cityKey: String): Boolean {
    // convert newsPageList to json string
    var jsonData: String? = null
    try {
        // use gson to convert newsPageList to json string
        jsonData = Gson().toJson(newsPageList)
    } catch(ex:Exception) {
        ex.printStackTrace()
    }
    if(jsonData != null) {
        // write to cache:  News360Impl.getCacheFile
        val cacheFile = getCacheFile(cityInfo, cityKey)
        val success = TextFileUtils.writeFile(cacheFile.path, jsonData)
        return success
    }
    return false
}
