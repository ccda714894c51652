/*
 * Gson-mapped entry for one image, with sort keys, name, type, URLs and file type. Every field is
 * an optional string, so missing JSON keys become null.
 */
package app.download.model

import com.google.gson.annotations.SerializedName

data class ImageItem(

    @SerializedName("imgSort")
    val imgSort: String? = null,
    @SerializedName("typeSort")
    val typeSort: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type : String? = null,
    @SerializedName("url")
    val url : String? = null,

    @SerializedName("preUrl")
    val preUrl: String? = null,
    @SerializedName("fileType")
    val fileType: String? = null,

    @SerializedName("imgUseCount")
    val imgUseCount: String? = null,   // 使用次数统计

    @SerializedName("imgLikeCount")
    val imgLikeCount: String? = null  // 点赞次数
)
