/*
 * Flips an app menu entry's visible flag when its row is tapped. It then moves the entry's key
 * between the hiddenKeys and shownKeys maps in NotifyFilterKeys, saves shownKeys to MMKV and
 * redraws the row.
 */
package app.notify.cover

import android.view.View
import com.app.sceneslib.ui.scenes.model.tools.newtools.common.GsonUtils
import com.app.sceneslib.ui.scenes.model.tools.newtools.common.KVUtils
import com.app.sceneslib.ui.scenes.model.tools.newtools.common.cache.NotifyFilterKeys
import com.app.sceneslib.ui.scenes.model.tools.newtools.data.AppMenu
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import core.text.StringCodec
import o0Oo00o0.o0ooo0o0.oO0O00o.oOOo0Oo.oO0O00o.oo0o0oO.oO0O00o

class SelectItemClickListener(val fragment: NotifyAppFragment) : oO0O00o {
    override fun oOOOoOO(
        adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The cast expects every entry in the adapter data to be an AppMenu; any other type throws
        // ClassCastException.
        val item = adapter.data[position] as AppMenu
        item.visible = !item.visible
        val key = item.key
        // An entry that is now visible goes into hiddenKeys, and one that is now hidden goes into
        // shownKeys; each key is stored as its own value.
        if (item.visible) {
            NotifyFilterKeys.hiddenKeys[key] = key
            NotifyFilterKeys.shownKeys.remove(key)
        } else {
            NotifyFilterKeys.hiddenKeys.remove(key)
            NotifyFilterKeys.shownKeys[key] = key
        }
        // Persist the shown keys as JSON in MMKV
        val SKEY = StringCodec.decode(byteArrayOf(), 180)
        val updateKeys = NotifyFilterKeys.shownKeys
        // The whole shownKeys map is written on each tap, replacing the previous saved value.
        val json = GsonUtils.gson.toJson(updateKeys)
        KVUtils.getMMKV.encode(SKEY, json)
        // Only the tapped row is rebound, so other rows keep their current views.
        fragment.adapter.notifyItemChanged(position)
    }
}
