package app.gallery.model

import ui.host.HostListener
import app.listkit.base.adapter.multi.entity.MultiTypeItem

// Gallery list item: a photo (type 1) or a banner slot
class ImageInfo(
    private val itemType: Int = 1,
) : MultiTypeItem {

    var text: String = ""

    /** Per-item banner loader cache; created on first bind while null. */
    var loader: HostListener? = null

    override fun getItemType(): Int {
        return itemType
    }
}
