package app.cache.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.media.model.DisplayItem
import app.storage.files.MediaFileScanner
import app.ui.binding.base.BaseViewModel
import oOOOOoO0.oO0O00.ooOOo0
import java.util.concurrent.Executors

/**
 * View model of the document cleaning page, shared (activity scope) by the page and its three sorted lists:
 * the scanned documents ([cleanItem], posted on [cleanItemLive]) and the sort or filter a tab's dropdown picked
 * ([requestLive]: 1..8 an order, 0 and 16..512 a file type), which the list owning that id applies.
 */
class DisplayMode : BaseViewModel() {

    /** The cleaner the page serves; 2 and 4 pick the names its events are logged under. */
    var mode = 0
    val type get() = mode
    val displayMode get() = mode
    val adapterLazy get() = mode
    val cleanType get() = mode

    /** The storage type the open page lists, read when a document is shared. */
    var tabs = 0

    /** The sort the lists start with. */
    var currentSort = 1

    var cleanItem: DisplayItem? = null

    /** The photo/video bin pages read the held entries under these names. */
    var selected: DisplayItem?
        get() = cleanItem
        set(value) { cleanItem = value }
    val item get() = cleanItem
    val mediaSource get() = cleanItem
    val displayItem get() = cleanItem

    val cleanItemLive = DocumentsLive(this)
    val sortSelector get() = cleanItemLive
    val cleanHelper get() = cleanItemLive
    val cleanupResult get() = cleanItemLive
    val displayItemLiveData get() = cleanItemLive

    val requestLive = SortRequest()
    val sortModeLive get() = requestLive
    val binding get() = requestLive
    val events get() = requestLive
    val ring get() = requestLive
    val selectionState get() = requestLive
    val progress get() = requestLive

    /** The picked sort or filter id. */
    class SortRequest : ooOOo0<Int>() {
        fun select(id: Int) = setValue(id)
        fun post(id: Int) = postValue(id)
    }

    /** The scanned documents; [select] scans storage once with the document scanner and posts what it found. */
    class DocumentsLive(private val owner: DisplayMode) : ooOOo0<DisplayItem?>() {
        /** Holds [item] as the page's entries and posts it. */
        fun update(item: DisplayItem?) {
            owner.cleanItem = item
            postValue(item)
        }

        /** The video page's tab callbacks start a sort by its id. */
        fun start(sort: Int) = owner.requestLive.select(sort)

        fun select(sort: Int) {
            owner.currentSort = sort
            if (owner.cleanItem != null) {
                postValue(owner.cleanItem)
                return
            }
            Executors.newSingleThreadExecutor().execute {
                MediaFileScanner().execute { item ->
                    owner.cleanItem = item
                    postValue(item)
                }
            }
        }
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DisplayMode() as T
    }

    class DisplayModeFactory : ViewModelProvider.Factory by Factory()
}
