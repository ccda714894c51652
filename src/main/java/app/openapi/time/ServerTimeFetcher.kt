/*
 * Gets the current time from the Date header of a randomly chosen website, and carries the last
 * server record that OpenTimeManager reads and writes.
 */
package app.openapi.time

import java.net.HttpURLConnection
import java.net.URL

internal class ServerTimeFetcher {

    private val serverUrls = arrayListOf(
        "http://www.ntsc.ac.cn",
        // 百度
        "https://www.baidu.com/",
        "https://www.zhihu.com/",
        "https://www.taobao.com/",
        "https://m.pinduoduo.com/",
        "https://www.bilibili.com/",
        "https://www.qq.com/",
        "https://www.toutiao.com/",
        "https://www.jianshu.com/"
    )

    var lastServerRecord: OpenTime? = null

    fun requestServerTime(): Long {
        // 随机选一个服务器
        val url = serverUrls.random()
        OpenTimeManager.getInstance().debugLog("ServerTimeImpl", "requestServerTime: url:$url")
        val connection = URL(url).openConnection()
        if(connection is HttpURLConnection) {
            connection.requestMethod = "GET"
        }
        connection.readTimeout = 3_000
        connection.connectTimeout = 3_000
        connection.connect()
        // Read from the Date response header in milliseconds, 0 if absent; network errors or
        // 3-second timeouts throw to the caller.
        return connection.date
    }

}
