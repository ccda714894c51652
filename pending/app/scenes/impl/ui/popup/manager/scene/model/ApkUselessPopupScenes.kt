/*
 * Popup scene built around an app list kept in an AtomicReference. prepare reports whether the
 * list is non-empty and isEligible needs at least three entries. The other methods build the
 * dialog texts, a section of three actions, and the list fragment that receives the response
 * callback. Each action calls o0ooo0o0_2.oOO0oOoo with 700 and then returns true.
 */
package app.scenes.impl.ui.popup.manager.scene.model

import app.media.model.Callback2
import app.cache.dao2.ActionHandler
import app.cache.dao2.AppInfo
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.scenes.impl.ui.popup.manager.scene.PopupScene
import app.scenes.picker.SceneListFragment
import app.util.text.codec.core.StringDecoder
import app.text.TextDecoder
import common.ui.page.Bundle2
import o0Oo00o0.oOo0o0oO.o0O00OOo.oOOo0Oo.o00o0O.oO0oOOO0.o0ooo0o0_2
import oO0O00.oO0O00o.o0000O
import java.util.concurrent.atomic.AtomicReference

class ApkUselessPopupScenes : PopupScene() {

    /**
     * Starts as null, so getCachedItems returns null until a list is stored.
     */
    @JvmField
    val cachedItems = AtomicReference<List<AppInfo>?>(null)
    /** Currently cached app list */
    fun getCachedItems(): List<AppInfo>? = cachedItems.get()

    override suspend fun prepare(context: Any?): Boolean {
        // The check runs inside o0ooo0o0_2.oOOOooOO; it is true only when the list is neither null
        // nor empty.
        return o0ooo0o0_2.oOOOooOO(o0000O.o00o0O) {
            !getCachedItems().isNullOrEmpty()
        }
    }

    override fun isEligible(context: Any?): Boolean {
        val items = getCachedItems()
        // Null counts as zero: null, 0, 1 or 2 items fail, while 3 or more pass.
        return (items?.size ?: 0) >= 3
    }

    override fun createPopupConfig(): DialogSpec {
        return DialogSpec(
            titleText       = StringDecoder.decode(byteArrayOf(), 92),
            subtitleText    = TextDecoder.decode(byteArrayOf(), 118),
            usageText       = "",
            taskType        = 1,
            taskFilter      = StringDecoder.decode(byteArrayOf(), 76),
            actionText      = TextDecoder.decode(byteArrayOf(), 250),
            backgroundAsset = TextDecoder.decode(byteArrayOf(), 235),
            initialStatus   = StringDecoder.decode(byteArrayOf(), 122),
            resultText      = ""
        ).apply {
            selectedIndex = 18
        }
    }

    override fun getTaskData(): PageSection {
        val items = mutableListOf<ActionHandler>()

        items.add(
            ActionHandler(
                titleText = StringDecoder.decode(byteArrayOf(), 160),
                onSelected = {
                    o0ooo0o0_2.oOO0oOoo(700L)
                    true
                }
            )
        )

        items.add(
            ActionHandler(
                titleText = StringDecoder.decode(byteArrayOf(), 9),
                onSelected = {
                    o0ooo0o0_2.oOOOooOO(o0000O.o00o0O) {
                        getCachedItems()
                    }
                    o0ooo0o0_2.oOO0oOoo(700L)
                    true
                }
            )
        )

        items.add(
            ActionHandler(
                titleText = StringDecoder.decode(byteArrayOf(), 186),
                onSelected = {
                    o0ooo0o0_2.oOO0oOoo(700L)
                    true
                }
            )
        )

        return PageSection(
            sectionTitle = StringDecoder.decode(byteArrayOf(), 136),
            sectionSubtitle = "",
            actionList = items
        )
    }

    override fun createRequestHandler(onResponse: Callback2<Bundle2, Boolean>): Bundle2 {
        return SceneListFragment().apply {
            // The caller's callback is stored on the fragment as its selection handler, and the
            // fragment itself is returned.
            onSelectionChanged = onResponse
        }
    }

    companion object {
        init {
            // Decodes one string when the class is loaded; the result is not used.
            TextDecoder.decode(byteArrayOf(), 165)
        }
    }
}
