/*
 * Supplies the tool catalogue behind ToolDataSource. loadTools builds the items, and iconFor turns
 * each item's type code into a drawable resource id.
 */
package app.tools.provider

import app.antivirus.scenes.R
import app.tools.api.ToolDataSource
import app.tools.model.ToolItem
import app.util.text.codec.core.StringDecoder

class ToolsProvider : ToolDataSource {
    /**
     * Each call returns a new list of eight items, covering codes 111 to 811, with update time 0
     * and both flags false. Codes 101 to 104 are never loaded here, even though iconFor and
     * ToolItem.title handle them.
     */
    override suspend fun loadTools(): List<ToolItem> = arrayListOf(
        ToolItem(111),  // TYPE_WEATHER
        ToolItem(211),  // TYPE_CALENDAR
        ToolItem(311),  // TYPE_FLOW
        ToolItem(411),  // TYPE_PARAMETER
        ToolItem(511),  // TYPE_TORCH
        ToolItem(611),  // TYPE_FONT
        ToolItem(711),  // TYPE_ALARM
        ToolItem(811)   // TYPE_GALLERY
    )

    override suspend fun validate(list: List<ToolItem>): Boolean = false

    /**
     * Covers all twelve ToolItem codes. Any other code, for example 999, falls back to the weather
     * icon, so every input yields a drawable id.
     */
    override fun iconFor(type: Int): Int = when (type) {
        ToolItem.TYPE_WEATHER -> R.drawable.cleanup_icon_tools_weather
        ToolItem.TYPE_CALENDAR -> R.drawable.cleanup_icon_tools_calendar
        ToolItem.TYPE_FLOW -> R.drawable.cleanup_icon_tools_flow
        ToolItem.TYPE_PARAMETER -> R.drawable.cleanup_icon_tools_parameter
        ToolItem.TYPE_TORCH -> R.drawable.cleanup_icon_tools_flashlight_open
        ToolItem.TYPE_FONT -> R.drawable.cleanup_icon_tools_font
        ToolItem.TYPE_ALARM -> R.drawable.cleanup_icon_tools_alarm
        ToolItem.TYPE_GALLERY -> R.drawable.cleanup_icon_tools_album
        ToolItem.TYPE_FDJ -> R.drawable.cleanup_icon_fdj
        ToolItem.TYPE_SBCC -> R.drawable.cleanup_icon_sbcc
        ToolItem.TYPE_TZQL -> R.drawable.cleanup_icon_tzql
        ToolItem.TYPE_ZNYL -> R.drawable.cleanup_icon_znyl
        else -> R.drawable.cleanup_icon_tools_weather
    }

    companion object {
        init {
            // Decoded once at class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 93)
        }
    }
}
