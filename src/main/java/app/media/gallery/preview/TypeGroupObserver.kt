package app.media.gallery.preview

import androidx.lifecycle.Observer
import app.camera.image.LogProvider
import app.framework.ui.core.support.util.ScreenSize
import app.data.model.ImageInfo
import app.download.model.WallList
import app.ui.animation2.DensityUtils
import app.wallpaper.viewmodel.IndexComparator
import app.text.format.TextAppender
import app.text.codec.runtime.impl.TextUtil
import com.app.media.common.delegate.WrapHeightItem as ImageSize
import lib.text.lookup.codec.TextLookup
import kotlin.math.abs

/**
 * Handles a [WallList] change event for a specific [type] category.
 *
 * 1. Groups all entries in [WallList.images] by their type.
 * 2. Takes the entries that match this fragment's [type].
 * 3. Sorts them with [IndexComparator].
 * 4. Inserts an [ImageSize] spacer after every 4th item.
 * 5. Pushes the final display list (empty if no entry matched).
 */
internal class TypeGroupObserver<T>(
    @JvmField val host: WallpaperTabFragment,
    @JvmField val type: String,
) : Observer<T> {

    override fun onChanged(o: T) {
        val newTotal = o as WallList
        val listState = host.wallpaperViewModel
        val collection = ArrayList<Any>()
        val groups = newTotal.images.orEmpty().groupBy { it.type }

        // Two columns, 30dp of spacing; items keep a 16:9 portrait ratio
        val imgWidth = (ScreenSize.width() - DensityUtils.pxToDp(30.0f)) / 2
        val imgHeight = imgWidth * 16 / 9
        LogProvider.getLogger().log(
            TextUtil.decode(byteArrayOf(), 133) + abs(ScreenSize.width()) +
                TextUtil.decode(byteArrayOf(), 44) + imgWidth
        )
        LogProvider.getLogger().log(TextLookup.decode(byteArrayOf(), 143) + type)

        val group = groups[type]
        if (group != null) {
            var rowCount = 0
            for (it in group.sortedWith(IndexComparator<Any>())) {
                collection.add(
                    ImageInfo(
                        it.typeSort.orEmpty(),
                        it.imgSort.orEmpty(),
                        it.url.orEmpty(),
                        it.preUrl.orEmpty(),
                        it.fileType.orEmpty(),
                        it.name.orEmpty(),
                        TextAppender.appendDecoded(byteArrayOf(), 163, StringBuilder().append(it.imgUseCount)),
                        it.imgLikeCount.orEmpty(),
                        width = imgWidth,
                        height = imgHeight,
                        premium = false,
                    )
                )
                if (++rowCount == 4) {
                    collection.add(ImageSize(imgWidth, imgHeight))
                    rowCount = 0
                }
            }
        }
        listState.list.setValue(collection)
    }
}
