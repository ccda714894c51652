/*
 * Reads image rows from the device's MediaStore on the IO dispatcher, keeps only rows with a size
 * of at least 1000 and an existing file, and turns each kept row into an ImageInfo holding its
 * path. queryImages then groups those items by one path segment into FolderInfo entries and
 * publishes them to groups. It returns a padded copy of the flat list, which loadGallery publishes
 * to images. So groups is set before images whenever any image is found. When imageObserver is
 * set, onCleared unregisters it.
 */
package app.gallery.vm

import ObserverRegistry.channel.ResultChannel
import lib.text.lookup.codec.TextLookup
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.base.core.common.di.holder.AppComponentHolder
import app.util.log.Logger
import app.ui.binding.base.BaseViewModel
import app.gallery.model.FolderInfo
import app.gallery.model.ImageInfo
import app.util.collection.list.ListHelper
import app.security.strings.crypt.StringDecryptor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryViewModel : BaseViewModel() {

    val images = ResultChannel<List<ImageInfo>>()
    val groups = ResultChannel<List<FolderInfo>>()

    var imageObserver: ContentObserver? = null

    /**
     * Builds a new list rather than changing items; an empty input is returned as the same
     * instance. With 20 items, indices 9 and 18 each get an extra entry before them, giving 22
     * entries.
     */
    fun insertAdSlots(items: MutableList<ImageInfo>): MutableList<ImageInfo> {
        if (items.isEmpty()) return items
        val tmp = mutableListOf<ImageInfo>()
        items.forEachIndexed { i, item ->
            // an entry of view type 2 goes before every ninth item
            if (i > 0 && i % 9 == 0) {
                val info = ImageInfo(2)
                tmp.add(info)
            }
            tmp.add(item)
        }
        return tmp
    }

    /**
     * Only unregisters when an observer was assigned; a null imageObserver makes this a no-op.
     */
    override fun onCleared() {
        imageObserver?.let { AppComponentHolder.baseAppComponent.context.contentResolver.unregisterContentObserver(it) }
    }

    /**
     * The query runs inside withContext(Dispatchers.IO); grouping and groups.setValue run
     * afterwards, back on the caller's dispatcher.
     */
    suspend fun queryImages(): List<ImageInfo> {
        val tmp = ArrayList<ImageInfo>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()

            val selection = StringDecryptor.decrypt(byteArrayOf(), 6)

            val selectionArgs = arrayOf(
                TimeUnit.MICROSECONDS.toSeconds(
                    SimpleDateFormat(StringDecryptor.decrypt(byteArrayOf(), 10)).parse("")?.time ?: 0L
                ).toString(),
                TextLookup.lookup(byteArrayOf(), 251)
            )

            val sortOrder = StringDecryptor.decrypt(byteArrayOf(), 65)

            AppComponentHolder.baseAppComponent.context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs.asList().toTypedArray(),
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecryptor.decrypt(byteArrayOf(), 181))
                val dateColumn = cursor.getColumnIndexOrThrow(StringDecryptor.decrypt(byteArrayOf(), 64))
                val mimeTypeColumn = cursor.getColumnIndexOrThrow(StringDecryptor.decrypt(byteArrayOf(), 128))
                val dataColumn = cursor.getColumnIndexOrThrow(TextLookup.lookup(byteArrayOf(), 254))
                val sizeColumn = cursor.getColumnIndexOrThrow(StringDecryptor.decrypt(byteArrayOf(), 158))
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val date = Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val mimeType = cursor.getString(mimeTypeColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val sizeText = cursor.getString(sizeColumn)
                    // Rows with a missing, empty or under-1000 size are dropped before the path is
                    // read.
                    if (sizeText.isNullOrEmpty() || sizeText.toLong() < 1000) continue
                    val data = cursor.getString(dataColumn)
                    if (data.isNullOrEmpty()) continue
                    // Drops rows whose path no longer points to an existing file on disk.
                    if (!data.let {
                            File(it).exists()
                        }) continue
                    val item = ImageInfo()
                    item.text = data
                    tmp.add(item)

                }
            }

        }
        // With no kept images, groups is left unchanged rather than set to an empty list.
        if (tmp.size > 0) {
            val list = ArrayList<FolderInfo>()
            // The first group holds the padded list of every image, while the folder groups added
            // below hold the unpadded items.
            val group = FolderInfo(
                TextLookup.lookup(byteArrayOf(), 71),
                insertAdSlots(tmp)
            )
            list.add(group)
            tmp.forEach {
                // the path segment at index 2 names the folder
                val result = it.text?.let { path ->
                    if (path.isNotEmpty()) {
                        // For a path such as "/storage/emulated/0/x.jpg", splitting on "/" yields
                        // an empty first element, so index 2 is "emulated".
                        val dir = path.split(File.separator)
                        if (dir.size >= 2) {
                            ListHelper.itemAt(dir, 2)
                        } else ""
                    } else ""
                }.orEmpty()
                if (result.isNotEmpty()) {
                    // Looks up folders by title with a linear scan; a segment equal to the first
                    // group's title adds the item to that all-images group.
                    list.find { folder -> result == folder.title }?.let { folder ->
                        folder.items.add(it)
                    } ?: run {
                        val folder = FolderInfo(
                            result,
                            ArrayList()
                        )
                        list.add(folder)
                        folder.items.add(it)
                    }
                }
            }
            groups.setValue(list)
        }
        Logger.log("${StringDecryptor.decrypt(byteArrayOf(), 194)}${tmp.size}${TextLookup.lookup(byteArrayOf(), 3)}")
        // Calls insertAdSlots again, so the returned list is a separate padded copy from the one
        // stored in the first group.
        return insertAdSlots(tmp)
    }

    /** Queries the phone's photos and hands them to [images]. */
    fun loadGallery() = viewModelScope.launch { images.setValue(queryImages()) }
}
