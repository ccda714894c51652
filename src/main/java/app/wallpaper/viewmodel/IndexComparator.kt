/*
 * Orders ImageItems ascending by imgSort parsed as an integer; a non-numeric value throws
 * NumberFormatException.
 */
package app.wallpaper.viewmodel

import app.download.model.ImageItem

class IndexComparator<T> : Comparator<ImageItem> {
    override fun compare(o1: ImageItem, o2: ImageItem): Int {
        return compareValues(Integer.parseInt(o1.imgSort), Integer.parseInt(o2.imgSort))
    }
}
