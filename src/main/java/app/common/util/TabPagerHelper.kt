/*
 * Builds tab views and a tip dialog. createPager wraps a titled list of Binding entries in a
 * SortTabView on the application context. The two tab builders each return two entries, with the
 * first flagged true and holding the first callback. showTipDialog joins a lead text, a colored
 * count with suffix and a colored trailing text, then shows them in a CleanupDialog whose buttons
 * run the same two callbacks. The class keeps no state between calls.
 */
package app.common.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.cleanup.dialog.SortTabView
import app.cleanup.dialog2.CleanupDialog
import app.media.model.MediaItem2
import app.model3.Binding
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.base.core.common.di.holder.AppComponentHolder

class TabPagerHelper {
    fun createPager(tabTitle: String, tabItems: List<Binding>): SortTabView {
        return SortTabView(AppComponentHolder.baseAppComponent.application).apply {
            setupWithTabLayout(SortTabView.TabItem(tabTitle, tabItems))
        }
    }

    /**
     * Both are fixed lists, [1, 2] here and [4, 8] below, built fresh on each call, so a caller
     * may change its copy.
     */
    fun getPageCounts(): ArrayList<Int> = ArrayList<Int>().apply { add(1); add(2) }

    fun getPageSizes(): ArrayList<Int> = ArrayList<Int>().apply { add(4); add(8) }

    /**
     * onTabOne goes to the entry flagged true and onTabTwo to the entry flagged false.
     */
    fun createTabs(
        onTabOne: () -> Unit,
        onTabTwo: () -> Unit
    ): List<Binding> = ArrayList<Binding>().apply {
        add(Binding(ByteTextDecoder.decode(byteArrayOf(), 137), true, onTabOne))
        add(
            Binding(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 191),
                false,
                onTabTwo
            )
        )
    }

    /**
     * Same shape as createTabs, but the labels come from other decoder calls, and the two decoders
     * trade places between the first and second entry.
     */
    fun createTabsWithCallbacks(
        onTabOne: () -> Unit,
        onTabTwo: () -> Unit
    ): List<Binding> = ArrayList<Binding>().apply {
        add(
            Binding(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 19),
                true,
                onTabOne
            )
        )
        add(Binding(ByteTextDecoder.decode(byteArrayOf(), 253), false, onTabTwo))
    }

    fun showTipDialog(
        activity: FragmentActivity,
        items: List<MediaItem2>,
        onTabOne: () -> Unit,
        onTabTwo: () -> Unit,
        suffix: String
    ) {

        val text = SpannableStringBuilder()
        // Only the count and the trailing text get color spans. For 3 items and suffix " files",
        // the colored part reads "3 files".
        text.append(
            ByteTextDecoder.decode(byteArrayOf(), 76)
        ).append(
            colorText(
                items.size.toString() + suffix,
                Color.parseColor(ByteTextDecoder.decode(byteArrayOf(), 240))
            )
        ).append(
            colorText(
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 206),
                Color.parseColor(ByteTextDecoder.decode(byteArrayOf(), 118))
            )
        )

        // The positive button runs onTabOne and the negative button runs onTabTwo.
        val dialog = CleanupDialog.newInstance(
            CleanupDialog.DialogArgs(
                title = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 185),
                message = text,
                positiveText = ByteTextDecoder.decode(byteArrayOf(), 202),
                negativeText = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 78),
                onPositive = onTabOne,
                onNegative = onTabTwo
            )
        )
        dialog.show(
            activity.supportFragmentManager,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 35)
        )
    }
}
