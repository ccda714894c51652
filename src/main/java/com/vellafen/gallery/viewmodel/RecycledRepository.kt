/*
 * Wraps an item DAO, exposing all items and two name-filtered lists as LiveData, and forwards
 * inserts and deletes.
 */
package com.vellafen.gallery.viewmodel

import androidx.lifecycle.LiveData
import app.data.media.dao.ItemDao
import app.gallery.entity.RecycledItem

class RecycledRepository(val dao: ItemDao) {

    val buckets: LiveData<List<RecycledItem>> = dao.observeAll()
    val allMedia: LiveData<List<RecycledItem>> = dao.observeByName(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 239))
    val recycled: LiveData<List<RecycledItem>> = dao.observeByName(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 6))

    /**
     * True only when the DAO returns a value above zero.
     */
    fun insert(item: RecycledItem) = dao.insert(item) > 0
    fun delete(item: RecycledItem) {
        // Only the item's id is used, so its other fields do not matter here.
        dao.deleteById(item.id)
    }
}
