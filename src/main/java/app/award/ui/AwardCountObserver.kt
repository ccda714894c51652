package app.award.ui

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.cache.model2.Pair
import app.util.text.codec.core.StringDecoder
import common.text.span.util.SpanTextHelper
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o

internal class AwardCountObserver(val fragment: PhraseCreateFragment) : Observer<Pair> {

    override fun onChanged(pair: Pair) {
        val currentCount = pair.revision.minor
        val str: String = currentCount.toString()
        val contentTv = fragment.getBinding().fragmentContentTv
        val content: String = SpanTextHelper.startBuilder(byteArrayOf(), 250, contentTv)
            .append(StringDecoder.decode(byteArrayOf(), 10)).append(str).append('题').toString()
        val color = Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 252))
        val contentSpan = SpannableString(content)
        if (color != 0) {
            for (key in arrayOf<String?>(str)) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    SpanTextHelper.setColorSpan(color, contentSpan, start, key.length + start, 33)
                    SpanTextHelper.setStyleSpan(1, contentSpan, start, key.length + start, 33)
                }
            }
        }
        contentTv.text = contentSpan

        // 挑战次数
        val stats = pair.stats
        val total = stats.capacity;
        val used= stats.hits;
        val surplus = if (total > used) (total - used) else 0

        val surplusStr = surplus.toString()
        val challengeTv = fragment.getBinding().fragmentChallengeDay_1
        val countstr = SpanTextHelper.startLabelBuilder(byteArrayOf(), 68, challengeTv)
            .append(oO0O00o.oO0oOO00(byteArrayOf(), 84)).append(surplusStr).append('次').toString()
        val color1 = Color.parseColor(StringDecoder.decode(byteArrayOf(), 22))
        val countSpan = SpannableString(countstr)
        if (color1 != 0) {
            for (key in arrayOf<String?>(surplusStr)) {
                if (key != null) {
                    val start = countstr.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    SpanTextHelper.setColorSpan(color1, countSpan, start, key.length + start, 33)
                    SpanTextHelper.setStyleSpan(1, countSpan, start, key.length + start, 33)
                }
            }
        }
        challengeTv.text = countSpan

        // 抢答剩余次数
        val available = 5 - stats.evictions;
        fragment.pendingCount =  available;
        val  remaining = fragment.pendingCount!!
        if (remaining <= 0) {
            val remainingTv = fragment.getBinding().fragmentContentRemaining
            remainingTv.text = StringDecoder.decode(byteArrayOf(), 14)
        }else {
            val content = remaining.toString()
            val remainingTv = fragment.getBinding().fragmentContentRemaining
            val builder = SpanTextHelper.startBuilder(byteArrayOf(), 149, remainingTv)
            SpanTextHelper.appendDecoded(byteArrayOf(), 214, builder, content)
            val finalContent = SpanTextHelper.finishDecoded(byteArrayOf(), 44, builder)
            val colorremaining = Color.parseColor(oO0O00o.oO0oOO00(byteArrayOf(), 214))
            val remainingSpan = SpannableString(finalContent)
            if (colorremaining != 0) {
                for (key in arrayOf<String?>(content)) {
                    if (key != null) {
                        val start = finalContent.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        SpanTextHelper.setColorSpan(colorremaining, remainingSpan, start, key.length + start, 33)
                        SpanTextHelper.setStyleSpan(1, remainingSpan, start, key.length + start, 33)
                    }
                }
            }
            remainingTv.text = remainingSpan
        }
    }

}
