/*
 * Handles a tap on an item in the owner's list. It casts the tapped object to a SceneStore, sends
 * two events through EventDispatcher, and then launches that store. The first event carries the
 * landing source from ScenesViewModel. The second describes the view model's scene store: its
 * detail name, the tapped scene's name and, for some entry types, an extra entry.
 */
package app.landing.content

import android.view.View
import app.cache.throttle.EventDispatcher
import app.scenes.ad.loading.ScenesViewModel
import app.modules.scenes.clean.dialog.SceneStore
import ui.base.OnItemClickListener
import app.util.text.codec.core.StringDecoder
import app.text.helper.outline.OutlinedCalls
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

internal class NewsItemClickListener(@JvmField val owner: ContentListHolder) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, `object`: Any) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // SceneStore.
        val store = `object` as SceneStore
        val fragment = owner.fragment
        val selectedIndex = LandingContentState.selectedIndex
        val source = (fragment.viewModel as ScenesViewModel).landingInfo.source
        val openMap = OutlinedCalls.newEventMap(byteArrayOf(), 34, source)
        openMap.put(StringDecoder.decode(byteArrayOf(), 22), source)
        OutlinedCalls.dispatchEvent(byteArrayOf(), 21, EventDispatcher, openMap)
        val sceneStore = (owner.fragment.viewModel as ScenesViewModel).sceneStore
        val value = sceneStore.sceneDetail
        val map: MutableMap<String, String> = HashMap()
        // names of all scenes, joined with '+'
        var names = ""
        // Each name is followed by '+', so names "A" and "B" give "A+B+" with a trailing '+'. An
        // empty id list leaves the string empty.
        for (id in sceneStore.sceneIds) {
            names = names + sceneStore.sceneName(id) + '+'
        }
        val entryType = sceneStore.entryType
        // Only entry types 201 and 202 add an entry. Any other type adds neither.
        if (entryType == 201) {
            map[oO0O00o.oO0oOO00(byteArrayOf(), 230)] = names
        } else if (entryType == 202) {
            map[StringDecoder.decode(byteArrayOf(), 85)] =
                StringDecoder.decode(byteArrayOf(), 249)
        }
        map[oO0O00o.oO0oOO00(byteArrayOf(), 87)] = value.name
        // The position indexes sceneIds, so a position outside that list throws
        // IndexOutOfBoundsException. The key comes from the same decode call as the source entry
        // in the first event.
        map[StringDecoder.decode(byteArrayOf(), 22)] =
            sceneStore.sceneName(sceneStore.sceneIds[position])
        EventDispatcher.dispatch(
            oO0O00o.oO0oOO00(byteArrayOf(), 133), map
        )
        // The store is launched only after both events are sent.
        store.launch(owner.fragment.requireContext())
    }
}
