/*
 * Reacts to a new PlaylistEntry by binding it into the header and filling sections. Items whose
 * type is not 1 get a type-specific adapter. A type 1 item is either shown as the empty view when
 * small, or split into Profile groups by file offset and handed to the section adapter and to
 * GroupsReadyCallback.
 */
package app.clean.ui.fragment

import android.view.View
import app.clean.data.model.FileEntry
import app.media.model.PlaylistEntry
import app.model3.Profile
import app.prefs2.EventLogger
import app.text.codec.bytes.decoder.ByteTextDecoder
import app.support.view.impl.core.ViewHelper
import common.lifecycle.ValueObserver
import app.util.text.codec.core.StringDecoder

class NativeAdData<T>(@JvmField val viewModel: CoverViewModel) : ValueObserver {
    override fun onChanged(value: Any?) {
        // Any other value type makes the cast throw; a missing item list stops right after the
        // header is bound.
        val grid = value as PlaylistEntry
        val header = viewModel.header
        header.bind(header.context, grid)
        val items = grid.item?.items ?: return
        for (item in items) {
            if (item.type == null || item.type.toInt() != 1) {
                val section2 = CoverViewModel.sectionOf(viewModel)
                val type = item.type
                section2.setAdapterForType(type!!, item)
            } else {
                val section = CoverViewModel.sectionOf(viewModel)
                val initAds = GroupsReadyCallback(this)
                val size = item.size
                // Size thresholds in bytes: under 1024000 is SMALL, under 52428800 is MEDIUM,
                // anything else LARGE; for example, 2000000 is MEDIUM. MEDIUM and LARGE take the
                // same path below.
                val sizeLevel = when {
                    size < 1024000L -> SizeRules.Level.SMALL
                    size < 52428800L -> SizeRules.Level.MEDIUM
                    else -> SizeRules.Level.LARGE
                }
                // Small items show the empty view instead of the group list
                if (sizeLevel == SizeRules.Level.SMALL) {
                    val mode = section.mode
                    val tag = StringDecoder.decode(byteArrayOf(), 89)
                    val message = when (mode) {
                        2 -> ByteTextDecoder.decode(byteArrayOf(), 114)
                        4 -> ByteTextDecoder.decode(byteArrayOf(), 48)
                        else -> StringDecoder.decode(byteArrayOf(), 65)
                    }
                    EventLogger.log(tag, message)
                    ViewHelper.setVisibility(byteArrayOf(), 160, section.binding.contentLayout, View.GONE)
                    section.binding.emptyView.visibility = View.VISIBLE
                    continue
                }
                ViewHelper.setVisibility(byteArrayOf(), 217, section.binding.contentLayout, View.VISIBLE)
                section.binding.emptyView.visibility = View.GONE
                section.groups.clear()
                // groupBy keeps keys in first-seen order, so groups appear in the order their
                // offset first occurs; a null offset makes entry.key!! throw.
                val grouped = item.entries?.groupBy { it.offset }
                if (grouped != null) {
                    for (entry in grouped.entries) {
                        val groupType = entry.key!!.toInt()
                        // Offset 1 labels the group with the header timestamp, 4 with the owner
                        // and anything else with the title; a missing header or value gives an
                        // empty label.
                        val label = when (groupType) {
                            1 -> section.header?.timestamp
                            4 -> section.header?.owner
                            else -> section.header?.title
                        }
                        val files = ArrayList<FileEntry>()
                        var totalSize = 0L
                        for (file in entry.value) {
                            // The group total sums each file's position field; for example,
                            // positions 100 and 250 give 350.
                            totalSize += file.position
                            files.add(file)
                        }
                        section.groups.add(
                            Profile(
                                false,
                                label ?: "",
                                totalSize,
                                files,
                                1
                            )
                        )
                    }
                }
                section.adapter.setData(section.groups)
                // The adapter has the groups before the callback sees them, and the list is
                // redrawn last.
                initAds.invoke(section.groups)
                section.adapter.notifyDataSetChanged()
            }
        }
    }
}
