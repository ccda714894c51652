/*
 * Payload whose imgArr array is read as ModelInfo entries, unlike WallList.
 */
package app.download.model

import com.google.gson.annotations.SerializedName

data class ImageList(
    @SerializedName("imgArr")
    val images: List<ModelInfo>? = null
)
