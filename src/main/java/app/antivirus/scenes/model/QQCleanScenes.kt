/*
 * Builds a skippable, initially disabled clean-scene card whose note and title come from a
 * background junk scan. onReady launches a coroutine that runs the detector over a secondary
 * request, summing each group's timestamp as the total size and counting entries. It hides the
 * card when hasInstalledPackage(4) is false or the total is too small, styles the formatted size
 * inside the note, and sets the title before invoking the callback. onClean asks for permission
 * first and only navigates and refreshes once permission is granted.
 */
package app.antivirus.scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.alibaba.android.arouter.launcher.ARouter
import app.text.helper.outline.TextHelpers
import app.util.text.codec.core.StringDecoder
import app.navigation.RouteNavigator
import app.junk.JunkManager as JunkDetector
import app.clean.scan.junk.factory.JunkExecutorFactory
import app.cache.ScopeHelper
import app.databinding2.AppIcons
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.SceneKind
import app.clean.dialog.BaseCleanHelper
import app.clean.dialog.FeatureFlags
import app.common.lib.ui.kit.util.SizeFormatter
import core.text.StringCodec

class QQCleanScenes : BaseCleanHelper() {
  init {
    // The drawn value is discarded
    (400..700).random()
  }

  override fun isSkippable(): Boolean = true

  override fun createCardInfo(): ListItem = ListItem(
    25,
    StringCodec.decode(byteArrayOf(), 252),
    StringCodec.decode(byteArrayOf(), 187),
    StringCodec.decode(byteArrayOf(), 73),
    "",
    StringDecoder.decode(byteArrayOf(), 146),
    StringDecoder.decode(byteArrayOf(), 189),
    "",
    StringDecoder.decode(byteArrayOf(), 111),
    parent = SceneKind.CLEAN,
    enabled = false
  )

  override fun onReady(callback: (() -> Unit)?) {
    ScopeHelper.launch {
      var totalSize = 0L
      var fileCount = 0L
      val junkDetector = JunkDetector.getInstance()
      val request = JunkExecutorFactory.createSecondary(null)
      // Each group adds its timestamp to totalSize and the sizes of its entry lists to fileCount;
      // null items or null entries count as 0.
      junkDetector.detectJunk(request) { group ->
         totalSize += group.timestamp
         fileCount += group.items?.sumOf { it.entries?.size ?: 0 } ?: 0
      }
      if (!hasInstalledPackage(4)) isHidden = true
      // Either check alone hides the card: a total of exactly 1024000 hides it, while 1024001
      // passes this check.
      if (totalSize <= 1024000L) isHidden = true
      val sizeFormatted = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
      // A zero total uses a fixed text; any other total appends the formatted size into the
      // builder together with the decoded text.
      val content = if (totalSize == 0L) {
        StringCodec.decode(byteArrayOf(), 41)
      } else {
        val builder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 169, builder, sizeFormatted)
        TextHelpers.decodeToString(byteArrayOf(), 178, builder)
      }
      val highlight = sizeFormatted.toString()
      val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 227))
      val spannable = SpannableString(content)
      // Enlarge, colour and embolden the size inside the note
      if (color != 0) {
        // If the size text is not found in the content, no spans are set; a highlight at index 5
        // with length 6 spans 5 to 11.
        val start = content.indexOf(highlight)
        if (start >= 0) {
          val end = highlight.length + start
          // Size 30 is in dip because of the true flag, and 33 is
          // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
          spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
          TextHelpers.setColorSpan(color, spannable, start, highlight.length + start, 33)
          TextHelpers.setStyleSpan(1, spannable, start, highlight.length + start, 33)
        }
      }
      cardInfo.note = spannable
      // When the feature flag is on, a fixed title replaces the size-and-count text from
      // buildSizeText.
      val title = if (FeatureFlags.getInstance().isEnabled) StringDecoder.decode(byteArrayOf(), 124) else buildSizeText(totalSize, fileCount)
      cardInfo.title = title
      callback?.invoke()
    }
  }

  override fun getIconRes(): Int = AppIcons.ic_qq_function

  /**
   * Extends the base class's excluded ids, including this card's own id 25.
   */
  override fun getExcludedIds() = super.getExcludedIds().apply {
    addAll(
      listOf(
        25,
        101, 1,
        10, 8, 16,
      )
    )
  }

  override fun onClean(context: Context): Boolean {
    // The callback gates navigation and refresh on the permission result, but the method returns
    // true either way.
    requestPermission(context) {
      if (it) {
        RouteNavigator.navigateWithCallback(context, StringDecoder.decode(byteArrayOf(), 115), WechatPostcardAction)
        refreshAfterClean(this)
      }
    }
    return true
  }
}
