/*
 * Payload for the wall config call, with imgArr read as ImageItem entries.
 */
package app.download.model

import com.google.gson.annotations.SerializedName

data class WallList(
    @SerializedName("imgArr")
    val images: List<ImageItem>? = null
)
