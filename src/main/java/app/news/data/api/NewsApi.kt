/*
 * Declares three Retrofit GET endpoints, each returning a Deferred, so callers await the parsed
 * body inside a coroutine. All of them send the lsn, appVer, pid, cha and appid query parameters,
 * and the message call adds ctype. The tab call is wrapped in ApiResponse, while the other two use
 * ResponseWrapper.
 */
package app.news.data.api

import app.net.model.ApiResponse
import app.net.model.FeedItem
import app.net.model.ResponseWrapper
import app.net.model.ResultStatus
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 新闻数据 API：拉取新闻列表、Tab 和消息（纯网络层，不涉及 UI/ViewModel/Activity）。
 */
interface NewsApi {

    @GET("qihooApi/v4")
    fun fetchNewsList(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<ResponseWrapper<List<FeedItem>>>

    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<ApiResponse<List<ResultStatus>>>

    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<ResponseWrapper<List<FeedItem>>>
}
