/*
 * Wraps a recycled item in a mutable field typed as Any.
 */
package app.gallery.job.impl

import app.gallery.entity.RecycledItem

class ItemHolder(item: RecycledItem) {
    var item: Any = item
}
