package app.download.api

import io.reactivex.rxjava3.core.Observable as Session
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 下载接口定义
 *
 * 提供文件下载功能的服务器接口
 */
interface DownloadApi {

    /**
     * 下载文件
     *
     * @param fileUrl 文件的完整URL地址
     * @return 包装响应体（文件流）的 Session
     */
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Session<ResponseBody>
}
