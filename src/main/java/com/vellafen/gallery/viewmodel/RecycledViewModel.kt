/*
 * Serves recycled items to the UI: getItems chooses between two repository LiveData lists by key,
 * and insert writes an item on a coroutine. A nested factory builds it with its repository.
 */
package com.vellafen.gallery.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.gallery.entity.RecycledItem
import app.ui.binding.base.BaseViewModel
import kotlinx.coroutines.launch
import oO0O00.oO0O00o.o0000O

class RecycledViewModel(private val repository: RecycledRepository) : BaseViewModel() {

    class RecycledViewModelFactory(private val repository: RecycledRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }

    /**
     * Taken from the repository's allMedia list, not its buckets property.
     */
    val buckets = repository.allMedia
    val recycled = repository.recycled

    /**
     * Only the one matching key yields recycled; any other key, including an empty one, yields
     * buckets.
     */
    fun getItems(key: String) = when (key) {
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 159) -> {
            recycled
        }
        else -> {
            buckets
        }
    }

    fun insert(item: RecycledItem) {
        viewModelScope.launch(o0000O.o00o0O) {
            // The boolean success result is discarded.
            repository.insert(item)
        }
    }
}
