package app.junk.detail

import androidx.lifecycle.MutableLiveData
import app.antivirus.scenes.data.TrafficSnapshot
import app.media.model.MediaItem2
import app.ui.binding.base.BaseViewModel
import oOOOOoO0.oO0O00.ooOOo0

// The junk detail list: its groups, each followed by its entries while expanded, and the selected entries' total.
class TaskViewModel : BaseViewModel() {
    private val currentItems = mutableListOf<TrafficSnapshot>()
    val itemsLiveData = MutableLiveData<List<Any>>()
    val totalLiveData = MutableLiveData<Long>()
    val cleanStarted = ooOOo0<Boolean>()

    fun getCurrentItems(): MutableList<TrafficSnapshot> = currentItems

    fun computeTotal(items: List<MediaItem2>): Long = items.sumOf { it.position }

    fun recalculate() {
        val rows = mutableListOf<Any>()
        var total = 0L
        for (group in currentItems) {
            rows.add(group)
            val entries = group.items ?: continue
            if (group.active) rows.addAll(entries)
            entries.filter { it.enabled }.forEach { total += it.target.timestamp }
        }
        itemsLiveData.value = rows
        totalLiveData.value = total
    }
}
