/*
 * Reacts to tab selection in the editor. It logs events, one of them carrying the tab's text as a
 * parameter, and sets the activity's isLocal flag to false. It then scrolls the editor's recycler
 * view to the first position stored for that tab in selectionMap. Unselect and reselect callbacks
 * do nothing.
 */
package app.background.edit.handler

import ad.log.AdLogger
import app.background.edit.BackgroundEditActivity
import app.cache.throttle.EventDispatcher
import app.camera.image.LogProvider
import com.google.android.material.tabs.TabLayout

class TabSelectListener(private val activity: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.instance.logEvent(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 221))
        tab?.let { EventDispatcher.dispatch( o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 54),
                AdLogger.paramsOf(Pair(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 149),"${tab.text}"))) }
        // TouchFlagListener sets this same flag to true on ACTION_DOWN, so its value shows which
        // of the two ran last.
        activity.isLocal = false
        val position = tab?.position!!
        LogProvider.getLogger().log("")
        // Map keys are unique, so at most one entry passes the filter, and a tab with no entry
        // causes no scroll. For an entry mapping 2 to a list starting with 15, selecting tab 2
        // scrolls to item 15.
        activity.selectionMap.filter {
            it.key == position
        }.forEach { (_, value) ->
            LogProvider.getLogger().log("${o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 114)}${value[0]}")
            BackgroundEditActivity.getBinding(activity).editPart3.recyclerView.scrollToPosition(value[0])
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
