/*
 * Defines a scene card that a cleaning helper base class drives: it is skippable, shows a fixed
 * icon and builds an enabled card entry with id 20. Cleaning refreshes state through the base
 * class and then opens a route through ARouter.
 */
package app.antivirus.scenes.model

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.core.StringDecoder
import app.databinding2.AppIcons
import app.antivirus.scenes.data.ListItem
import app.clean.dialog.BaseCleanHelper
import core.text.StringCodec

class AppManagerScene : BaseCleanHelper() {

  override fun isSkippable(): Boolean = true
  override fun getIconRes(): Int = AppIcons.scenes_app_manager_icon

  /**
   * Refreshing happens before navigation, and an exception from either step is caught and reported
   * as false; otherwise the result is true.
   */
  override fun onClean(context: Context): Boolean {
    return try {
      refreshAfterClean(this)
      ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 115)).navigation()
      true
    } catch (e: Exception) {
      false
    }
  }

  override fun createCardInfo(): ListItem = ListItem(
    20,
    StringDecoder.decode(byteArrayOf(), 178),
    StringCodec.decode(byteArrayOf(), 11),
    StringCodec.decode(byteArrayOf(), 208),
    StringDecoder.decode(byteArrayOf(), 215),
    StringCodec.decode(byteArrayOf(), 114),
    StringCodec.decode(byteArrayOf(), 255),
    StringCodec.decode(byteArrayOf(), 137),
    StringDecoder.decode(byteArrayOf(), 4),
    enabled = true
  )
}
