/*
 * Turns an image list into card data for one type's page. Images are grouped by type, the chosen
 * type's images are ordered by sort, and each one becomes a SessionInfo with a two-column card
 * size. The list then goes to pageLiveData.
 */
package app.camera.result

import app.camera.core.base.ext.dp
import app.ui.binding.base.BaseViewModel
import app.download.model.ImageList
import app.download.model.ModelInfo
import app.util.log.Logger
import app.data.model.SessionInfo
import app.framework.ui.core.support.util.ScreenSize
import com.text.builder.core.StringAppender
import kotlin.math.absoluteValue
import oOOOOoO0.oO0O00.ooOOo0
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

class PageListViewModel : BaseViewModel() {

    val pageLiveData = ooOOo0<MutableList<SessionInfo>>()

    /**
     * 根据数据构建分类页面数据
     */
    fun buildPages(imageList: ImageList, type: String) {
        val pagesBy = mutableListOf<SessionInfo>()
        // Groups every image by type, filing a null type under the empty string. Each group keeps
        // the images in their original order.
        val map = mutableMapOf<String, MutableList<ModelInfo>>()
        imageList.images.orEmpty().forEach {
            if (!map.containsKey(it.type.orEmpty())) {
                map[it.type.orEmpty()] = mutableListOf()
            }
            map[it.type.orEmpty()]!!.add(it)
        }
        // Two columns share the screen width left after 30dp of spacing, and the height is 4/3 of
        // the width. For example, 1080px wide at 3x density gives (1080 - 90) / 2 = 495 wide and
        // 660 high.
        val itemWidth = (ScreenSize.width() - 30f.dp) / 2
        val itemHeight = itemWidth * 4 / 3
        Logger.getInstance().log(
            oO0O00o.oO0oOO00(byteArrayOf(), 212) + ScreenSize.width().absoluteValue
                    + oO0O00o.oO0oOO00(byteArrayOf(), 203) + itemWidth
        )

        // A type missing from the map adds nothing, so an empty list is still published. Nulls
        // sort first, and a non-numeric sort throws NumberFormatException.
        map[type]?.sortedBy { it.sort?.toInt() }?.forEach {
            pagesBy.add(
                SessionInfo(
                    it.typeSort.orEmpty(),
                    it.sort.orEmpty(),
                    it.url.orEmpty(),
                    it.name.orEmpty(),
                    StringAppender.decodeToString(byteArrayOf(), 57, StringBuilder().append(it.useCount)),
                    it.likeCount.orEmpty(),
                    itemWidth,
                    itemHeight
                )
            )
        }
        pageLiveData.oO0oo(pagesBy)

    }

}
