/*
 * Builds the cleanup scene for the BaseCleanHelper framework: a card entry, the ids it excludes,
 * its icon and a group of actions. createCardInfo returns a ListItem with id 27 whose texts all
 * come from decode calls. getExcludedIds extends the base list. getGroup returns a ServiceGroup of
 * three suspend actions that each report true. The first action reads ActivityManager memory info
 * around ProcessUtils.killBackgroundProcesses, and the other two only pause for 700 ms.
 */
package app.antivirus.scenes.model

import android.app.ActivityManager
import app.crash.handler.ProcessUtils
import app.databinding2.AppIcons
import app.antivirus.scenes.data.Action
import app.antivirus.scenes.data.ListItem
import app.antivirus.scenes.data.ServiceGroup
import app.clean.dialog.BaseCleanHelper
import kotlinx.coroutines.delay

class SpeedScenes : BaseCleanHelper(){
    /**
     * Id 27 is also added to the exclusion list in getExcludedIds; enabled is passed by name and
     * the other arguments by position.
     */
    override fun createCardInfo(): ListItem {
        return ListItem(27,
            ObserverRegistry.strings.runtime.TextLookup.StringDecoder.decode(byteArrayOf(), 7),
            app.StringDecryptor.StringCodec.ByteStringDecoder.TextDecoding.ByteTextDecoder.decode(
                byteArrayOf(), 115),
            ObserverRegistry.strings.runtime.TextLookup.StringDecoder.decode(byteArrayOf(), 227),
            app.StringDecryptor.StringCodec.ByteStringDecoder.TextDecoding.ByteTextDecoder.decode(
                byteArrayOf(), 135),
            ObserverRegistry.strings.runtime.TextLookup.StringDecoder.decode(byteArrayOf(), 109),
            ObserverRegistry.strings.runtime.TextLookup.StringDecoder.decode(byteArrayOf(), 136),
            app.StringDecryptor.StringCodec.ByteStringDecoder.TextDecoding.ByteTextDecoder.decode(
                byteArrayOf(), 32),
            app.StringDecryptor.StringCodec.ByteStringDecoder.TextDecoding.ByteTextDecoder.decode(
                byteArrayOf(), 195),
            enabled = true
        )
    }


    override fun getExcludedIds(): MutableList<Int> {
        // Extends the list returned by the base class in place
        return (super.getExcludedIds() as MutableList<Int>).also {
            // Ids 27, 12 and 26 are appended after the base ids without checking for duplicates,
            // so an id already returned by the base class would appear twice.
            it.addAll(listOf(
                27,
                12,
                26,
            ))
        }
    }
    override fun getIconRes(): Int {
        return AppIcons.ic__mobilacceleration_function
    }

    override fun getGroup(): ServiceGroup {
        val actions = mutableListOf<Action>()
        actions.add(Action(ObserverRegistry.strings.runtime.TextLookup.StringDecoder.decode(
            byteArrayOf(), 144)){
            // Reads memory info before and after killing background processes
            val memory = ActivityManager.MemoryInfo()
            // getMemoryInfo fills the passed MemoryInfo object in place, so each reading needs its
            // own fresh instance.
            ProcessUtils.getActivityManager().getMemoryInfo(memory)
            ProcessUtils.killBackgroundProcesses()
            val memory2=ActivityManager.MemoryInfo()
            ProcessUtils.getActivityManager().getMemoryInfo(memory2)
            true
        })

        actions.add(Action(ObserverRegistry.strings.runtime.TextLookup.StringDecoder.decode(
            byteArrayOf(), 33)){
            // Suspends the coroutine for 700 ms without blocking the thread, then reports success.
            delay(700)
            true
        })

        actions.add(Action(app.StringDecryptor.StringCodec.ByteStringDecoder.TextDecoding.ByteTextDecoder.decode(
            byteArrayOf(), 191)){
            delay(700)
            true
        })

        // The second argument is an empty string, and the actions are passed in the order they
        // were added.
        return ServiceGroup(
            app.StringDecryptor.StringCodec.ByteStringDecoder.TextDecoding.ByteTextDecoder.decode(
                byteArrayOf(), 58),"", actions
        )
    }


}
