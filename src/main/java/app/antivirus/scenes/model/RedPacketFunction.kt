/*
 * Supplies feature 19 to the shared BaseCleanHelper flow. createCardInfo builds the list card with
 * a styled title, attachDialogFragment and showActionPage each put a new fragment into the
 * container's id, and getExcludedIds adds 19 to the parent's list. The methods share no state, and
 * each call builds new objects.
 */
package app.antivirus.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.text.codec.core.StringDecoder
import app.util.builder.codec.TextBuilders
import app.antivirus.scenes.data.ActionHolder
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SortKey
import app.clean.dialog.BaseCleanHelper
import app.crash.handler.FragmentNavigator
import app.databinding2.AppIcons
import app.envelopetest.viewmodel.EnvelopeTestFragment
import app.landing.header.EnvelopeHeaderFragment
import app.media.model.AdConsumer

/** 红包功能 (ID 19)
 * 继承通用实现，重写卡片、入口界面和功能ID
 */
class RedPacketFunction : BaseCleanHelper() {
    lateinit var sections: List<SortKey>

    override fun createCardInfo(): ListItem {
        val id = StringDecoder.decode(byteArrayOf(),207)
        val icon = StringDecoder.decode(byteArrayOf(),56)
        val background = StringDecoder.decode(byteArrayOf(),234)

        val title = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(),211)
        val titleColor =  StringDecoder.decode(byteArrayOf(),213)
        val keyword = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(),212) // 关键词
        // 关键词后接 10..20 的随机数
        val titleHighlight = StringBuilder()
            .append(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(),212))
            .append((10..20).random())
        // titleHighlight is the keyword text again plus a number from 10 to 20 inclusive, for
        // example the keyword followed by 14. It is used only as input here, so sub is the only
        // place the number appears.
        val sub = TextBuilders.appendDecoded(byteArrayOf(),194, titleHighlight)
        val extra = StringDecoder.decode(byteArrayOf(),146)
        // 创建带样式的标题
        val sourceString = StringDecoder.decode(byteArrayOf(), 112)
        val highlightString = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 124)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the whole
        // card fails to build rather than falling back to plain text.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 0))
        val spannable = SpannableString(sourceString)
        // 0 is fully transparent black, and that color leaves the title unstyled.
        if (color != 0) {
            // indexOf matches only the first occurrence. If highlightString is missing, the title
            // stays plain.
            val start = sourceString.indexOf(highlightString)
            if (start >= 0) {
                val end = start + highlightString.length
                // The true flag makes the size 30 dip, not pixels.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The arguments are positional, and 19 must match the id added in getExcludedIds.
        return ListItem(19, id, icon, background, title, titleColor, keyword, sub, extra, null,0,null, spannable,false, true)
    }

    // 仅重写入口界面创建
    override fun attachDialogFragment(activity: FragmentActivity, target: ViewGroup, onDecision: AdConsumer<Boolean>) {
        val page = EnvelopeTestFragment()
        // 通过方法注入回调
        page.onFinished = onDecision  //通知回调
        // target.id is the container the fragment goes into, so target needs a view id set.
        FragmentNavigator.commitFragment(
            manager = activity.supportFragmentManager,
            fragment = page,
            frameLayout = target.id,
            tag = ""
        )
    }

    override fun getIconRes(): Int = AppIcons.ic_redpacket_function

    override fun showActionPage(activity: FragmentActivity, target: ViewGroup,holder: ActionHolder) {
        val page = EnvelopeHeaderFragment()
        FragmentNavigator.commitFragment(
            manager = activity.supportFragmentManager,
            fragment = page,
            frameLayout = target.id,
            tag = ""
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // add appends even if the parent list already holds 19.
        return super.getExcludedIds().apply { add(19) }
    }

}
