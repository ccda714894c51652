/*
 * Popup scene that collects removable items through a PackageRemover and offers to remove them.
 * cleanCache resets the pending list and the byte total, has cacheManager.execute report each item
 * into both, and then rewrites two dialog texts. The first action removes each pending item and
 * subtracts its size. isOverLimit compares the running total with 20 MiB. buildTitleText and
 * buildSizeText format the total and highlight it inside their decoded text.
 */
package app.tool.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.text.format.runtime.AdUtils
import app.media.model.DisplayItem
import app.sync.base.SyncJob
import apk.scan.PackageRemover
import app.common.util.file.size.format.ProgressTextFormatter
import app.tool.scenes.R
import app.cache.dao2.ActionHandler
import app.cache.dao2.DialogSpec
import app.cache.dao2.PageSection
import app.tool.scenes.impl.ui.popup.manager.PopupScene
import kotlinx.coroutines.delay
import app.util.text.codec.core.StringDecoder

/**
 * QQ 清理弹窗场景
 */
class AdConfig: PopupScene() {

    /**
     * Built on first use with two decoded strings.
     */
    private val cacheManager by lazy<SyncJob> {
        PackageRemover(
            StringDecoder.decode(byteArrayOf(), 102),
            ByteTextDecoder.decode(byteArrayOf(), 229)
        )
    }
    /**
     * Filled by cleanCache and walked by the first action; it stays in step with size only while
     * both are changed together.
     */
    private val pendingItems = mutableListOf<DisplayItem>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 92)
        }
    }

    override fun createPopupModel(): DialogSpec {
        return DialogSpec(1,
            ByteTextDecoder.decode(byteArrayOf(), 230),
            ByteTextDecoder.decode(byteArrayOf(), 103), "",
            StringDecoder.decode(byteArrayOf(), 62), buildTitleText(),
            StringDecoder.decode(byteArrayOf(), 151),
            StringDecoder.decode(byteArrayOf(), 201),
            buildSizeText())
            .apply {
                sceneType = 19
                setInputText("")
            }
    }

    override fun getTaskData(): PageSection {
        val list = ArrayList<ActionHandler>()
        list.add(ActionHandler(StringDecoder.decode(byteArrayOf(), 34)) {
            for (item in pendingItems) {
                cacheManager.remove(item)
                // Each removal lowers size, so the text builders show the reduced total if called
                // again; the list itself is not cleared here.
                size -= item.size
            }
            // delay suspends rather than blocking, so this block runs as a suspend lambda.
            delay(700L)
            true
        })
        list.add(ActionHandler(StringDecoder.decode(byteArrayOf(), 166)) {
            delay(700L)
            true
        })
        list.add(ActionHandler(ByteTextDecoder.decode(byteArrayOf(), 212)) {
            delay(700L)
            true
        })
        return PageSection(StringDecoder.decode(byteArrayOf(), 140), "", list)
    }

    override fun getIconRes(): Int {
        return R.drawable.news_icon_pop_qq
    }

    override fun isOverLimit(o: Any?): Boolean {
        // 1024*1024*20 is 20,971,520 bytes; the test is strict, so exactly 20 MiB is not over the
        // limit.
        return size > 1024*1024*20
    }

    override suspend fun cleanCache(taskSource: Any?): Boolean {
        return try {
            // Both are reset first, so a second scan does not add to the totals of the first.
            pendingItems.clear()
            size = 0
            // If execute throws, the catch returns false and the list and size keep whatever was
            // collected before the failure.
            cacheManager.execute {
                pendingItems.add(it)
                size+=it.size
            }
            (  dialogSpec()).setNegativeLabel( buildTitleText())
            (  dialogSpec()).setDetail( buildSizeText())
            true
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Running byte total of the pending items, read by isOverLimit and both text builders.
     */
    private var size = 0L
    /**
     * n is the formatted size plus its unit, inserted into decoded text; the first occurrence of n
     * is then colored and given style 1. If n is not found in the content, the text is returned
     * without spans.
     */
    fun buildTitleText(): CharSequence {
        val n = ProgressTextFormatter.run{
            sizeText(size) + sizeUnit(size)
        }
        val builder = StringBuilder()
        AdUtils.appendTitleText(byteArrayOf(), 173, builder, n)
        val content = AdUtils.appendAndBuild(byteArrayOf(), 193, builder)
        val color = Color.parseColor(ByteTextDecoder.decode(byteArrayOf(), 59))
        val keys = arrayOf<String?>(n)
        val newText = SpannableString(content)
        // 高亮文本中的大小
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return newText
                    }
                    AdUtils.setColorSpan(color, newText, start, key.length + start, 33)
                    AdUtils.setStyleSpan(1, newText, start, key.length + start, 33)
                }
            }
        }
        return newText
    }
    /**
     * Same steps as buildTitleText, with different decoded pieces and a different highlight color.
     */
    fun buildSizeText(): CharSequence {
        val n = ProgressTextFormatter.run{
            sizeText(size) + sizeUnit(size)
        }
        val builder = StringBuilder()
        AdUtils.appendDetailText(byteArrayOf(), 19, builder, n)
        val content = AdUtils.appendAndBuild(byteArrayOf(), 253, builder)
        val color = Color.parseColor(ByteTextDecoder.decode(byteArrayOf(), 196))
        val keys = arrayOf<String?>(n)
        val newText = SpannableString(content)
        // 高亮文本中的大小
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return newText
                    }
                    AdUtils.setColorSpan(color, newText, start, key.length + start, 33)
                    AdUtils.setStyleSpan(1, newText, start, key.length + start, 33)
                }
            }
        }
        return newText
    }

}
