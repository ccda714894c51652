package app.feature.social

import app.gallery.model.ImageInfo
import oOOOOoO0.oO0o0000.o0Oo00o0.OO0o0O_2

class SpanSizeLookup(val frg: BackgroundGalleryFragment) : OO0o0O_2.o00o0O() {
    override fun getSpanSize(position: Int): Int {
        val item = frg.galleryAdapter?.items
            ?.getOrNull(position) as ImageInfo?
        // Items of type 2 span three columns, all others one
        return if (item?.getItemType() == 2) 3 else 1
    }
}
