/*
 * Pairs a folder title with its mutable list of gallery items.
 */
package app.gallery.model

data class FolderInfo(
    val title: String,
    val items: MutableList<ImageInfo>,
)
