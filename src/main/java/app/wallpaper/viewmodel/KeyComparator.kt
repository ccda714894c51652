/*
 * Orders ImageItems ascending by typeSort parsed as an integer; a non-numeric value throws
 * NumberFormatException.
 */
package app.wallpaper.viewmodel

import app.download.model.ImageItem

class KeyComparator<T> : Comparator<ImageItem> {
    override fun compare(o1: ImageItem, o2: ImageItem): Int {
        return compareValues(Integer.parseInt(o1.typeSort), Integer.parseInt(o2.typeSort))
    }
}
