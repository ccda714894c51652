/*
 * Exposes the repository's bucket and media LiveData to the UI and forwards load requests to it on
 * coroutines tied to this view model's lifetime. The load methods return nothing, so the UI sees
 * new data only through what the repository exposes.
 */
package com.vellafen.gallery.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.launch

class GalleryViewModel(private val dao: GalleryRepository) : BaseViewModel() {

    class GalleryViewModelFactory(private val dao: GalleryRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a GalleryViewModel whatever modelClass is asked for, so the unchecked cast
            // to T holds only when a GalleryViewModel is requested.
            return GalleryViewModel(dao) as T
        }

    }

    companion object {
        const val INITIAL = 0
        private val TAG = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 84)
    }

    val buckets = dao.bucketsLiveData
    val mediaItems = dao.mediaLiveData

    fun getMediaData(
        context: Context,
        bucketId: String,
        page: Int,
        pageSize: Int,
        sortOrder: String
    ) {
        // The call returns at once; the launched load is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            dao.getMediaData(context, bucketId, page, pageSize, sortOrder)
        }
    }

    fun getBuckets(context: Context) {
        viewModelScope.launch {
            dao.getBuckets(context)
        }
    }

}
