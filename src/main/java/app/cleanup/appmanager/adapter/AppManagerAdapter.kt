/*
 * Shows a set of apps in a RecyclerView, one row each with icon, label, a time label, APK size and
 * a check box, and keeps per-package selection flags in a CleanupState view model shared with the
 * hosting AppManagerActivity. The constructor marks every package unselected and sums data sizes,
 * and updateItems swaps in a new set after dropping zero-size entries. updateTotalSize adds up the
 * selected data sizes and publishes a formatted text to state.query, and uninstallSelected starts
 * one intent per selected package before setting state.loading. Rows are found by position with
 * elementAt on the set, so positions follow the set's iteration order.
 */
package app.cleanup.appmanager.adapter

import OO0o0O.o000000.oOOOoOO
import app.context.AppGlobals
import app.cleanup.ui.common.R
import app.cleanup.log.PairLogger
import app.menu.model.AppInfo
import app.menu.model.AppInfoRepository
import app.cleanup.state.CleanupState
import app.text.format.runtime.AdUtils
import app.util.text.codec.core.StringDecoder
import app.appmanager.AppManagerActivity
import app.text.TextDecoder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * showUsageTime chooses whether the time column shows each item's own timestamp as a date or an
 * elapsed-time label built from the last-used time.
 */
class AppManagerAdapter(

    var items: Set<AppInfo>,

    private val activity: Activity,

    private var showUsageTime: Boolean

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from an activity-scoped ViewModelProvider, so the selection map and LiveData values
     * are the same instance the activity sees.
     */
    val state: CleanupState
    /**
     * Sum of dataSize over all items, selected or not; updateItems recomputes it whenever the set
     * is replaced.
     */
    var totalSize = BigDecimal(0L)
    internal var listener: OnItemCheckListener? = null

    init {
        // The cast means the adapter can only be built with an AppManagerActivity; any other
        // Activity throws ClassCastException here.
        state = ViewModelProvider(activity as AppManagerActivity).get(CleanupState::class.java)
        for (item in items) {
            // Overwrites any earlier flag for these packages in the shared state, so every row
            // starts unchecked.
            state.namesSelected.put(item.packageName, false)
            totalSize = totalSize.add(BigDecimal(item.dataSize))
        }
        activity.getPackageManager()
    }

    override fun getItemCount(): Int =
        if (items.isEmpty()) 0 else items.size

    fun refresh() = notifyDataSetChanged()

    fun setListener(l: OnItemCheckListener) {
        listener = l
    }

    fun updateTotalSize() {
        // Starting from zero keeps repeated calls from adding onto the previous total.
        state.totalAmount.value = BigDecimal(0L)
        for (item in items) {
            val totalAmount = state.totalAmount
            // Missing map entries compare as not true, so packages never put in the map count as
            // unselected. Example: selected items of 1000 and 2500 bytes leave totalAmount at
            // 3500.
            if (state.namesSelected[item.packageName] == true) {
                val deleteSilently = totalAmount.value
                // If the LiveData value is null the sum stays null for the rest of the loop.
                val value = deleteSilently?.add(BigDecimal(item.dataSize))
                totalAmount.value = value
            }
        }
        val selectedTotal = state.totalAmount.value
        // A null total leaves query null; otherwise the byte count is turned into a short size
        // string such as a KB or MB value and wrapped in decoded text.
        state.query.value = selectedTotal?.let {
            AdUtils.appendAndBuild(
                byteArrayOf(),
                51,
                StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 222))
                    .append(
                        Formatter.formatShortFileSize(
                            AppGlobals.getAppContext(),
                            it.toLong()
                        )
                    )
            )
        }
    }

    /**
     * Each selected package gets its own intent whose data URI is a decoded prefix followed by the
     * package name, so N selected packages mean N activity starts.
     */
    fun uninstallSelected() {
        var packageNameToEdit: String?

        var selectedCount = 0
        for (item in items) {
            if (state.namesSelected[item.packageName] == true) {
                packageNameToEdit = item.packageName
                val packageUri = Uri.parse(TextDecoder.decode(byteArrayOf(), 246) +
                        packageNameToEdit
                )
                val uninstallIntent = Intent()
                uninstallIntent.action = StringDecoder.decode(byteArrayOf(), 214)
                uninstallIntent.data = packageUri
                ContextCompat.startActivity(activity, uninstallIntent, null)
                selectedCount++
            }
        }

        // Rows are redrawn right away, before any uninstall result is known.
        notifyDataSetChanged()

        // loading is set only when at least one intent was started; with nothing selected the user
        // gets a toast instead.
        if (selectedCount > 0) {
            state.loading.value = true
        }
        if (selectedCount == 0) {
            Toast.makeText(
                activity,
                TextDecoder.decode(byteArrayOf(), 130),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Changes the caller's set in place; removing through the iterator avoids a
     * ConcurrentModificationException while dropping zero-size entries.
     */
    fun updateItems(newItems: MutableSet<AppInfo>) {
        val iterator = newItems.iterator()
        while (iterator.hasNext()) {
            if (0L == iterator.next().dataSize) {
                iterator.remove()
            }
        }

        items = newItems
        // Recomputed from the filtered set, so for sizes 0, 300 and 700 the total becomes 1000 and
        // the zero entry is gone. Selection flags for new packages are not reset here.
        totalSize = BigDecimal(0L)
        for (item in items) {
            totalSize = totalSize.add(BigDecimal(item.dataSize))
        }

        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AppViewHolder
        // elementAt walks the set from its start on each call, so every lookup costs time linear
        // in the position.
        viewHolder.icon.setImageDrawable(items.elementAt(position).icon)
        viewHolder.nameText.text = items.elementAt(position).label
        // Fetched for every row, even when showUsageTime is set, because the log line below also
        // uses it.
        val lastUsed = AppInfoRepository.getLastUsedTime(
            activity,
            items.elementAt(position).packageName
        )

        if (showUsageTime) {
            val info = items.elementAt(position)
            // A zero timestamp means no date, so the time column is left empty.
            val timeText = if (info.timestamp == 0L) {
                ""
            } else {
                val format = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 253), Locale.CHINA)
                val formatted = format.format(Date(info.timestamp))
                if (oOOOoOO.oOOO(formatted, TextDecoder.decode(byteArrayOf(), 111), false, 2)) {
                    TextDecoder.decode(byteArrayOf(), 226)
                } else {
                    format.format(Date(info.timestamp))
                }
            }
            viewHolder.timeText.text = timeText
        } else {
            viewHolder.timeText.text = getOverdueTime(lastUsed)
        }

        val sizeInfo = items.elementAt(position)
        var sizeLabel = ""
        // The size column shows the length of the APK file, not dataSize; an empty path leaves the
        // label empty.
        if (!TextUtils.isEmpty(sizeInfo.apkPath)) {
            sizeLabel = Formatter.formatShortFileSize(
                AppGlobals.getAppContext(),
                File(sizeInfo.apkPath).length()
            )
        }
        viewHolder.sizeText.text = sizeLabel

        // android.icu.text.SimpleDateFormat exists only from API 24, so the log line is written
        // only there; a null lastUsed appends null.
        if (Build.VERSION.SDK_INT >= 24) {
            PairLogger.logPair(
                StringDecoder.decode(byteArrayOf(), 131),
                TextDecoder.decode(byteArrayOf(), 240) + items.elementAt(position).label +
                        StringDecoder.decode(byteArrayOf(), 71) +
                        StringDecoder.decode(byteArrayOf(), 6) +
                        items.elementAt(position).packageName +
                        StringDecoder.decode(byteArrayOf(), 64) +
                        StringDecoder.decode(byteArrayOf(), 11) +
                        lastUsed +
                        StringDecoder.decode(byteArrayOf(), 41) +
                        StringDecoder.decode(byteArrayOf(), 240) +
                        lastUsed?.let {
                            val formatter =
                                android.icu.text.SimpleDateFormat(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        118
                                    )
                                )
                            formatter.format(it)
                        }
            )
        }
        // Clearing the old listener first stops a recycled row's previous listener from firing
        // when isChecked is set and changing another package's flag.
        viewHolder.checkBox.setOnCheckedChangeListener(null)
        viewHolder.checkBox.isChecked =
            state.namesSelected[items.elementAt(position).packageName] == true
        // New listeners are bound to this position, so they must be attached on every bind.
        viewHolder.checkBox.setOnCheckedChangeListener(ItemCheckListener(this, position))
        viewHolder.itemView.setOnClickListener(ItemClickListener(this, position))
    }

    override fun getItemId(position: Int): Long = position.toLong()

    // Builds the "not used for" label from the last-used timestamp; months are counted as 30-day blocks
    private fun getOverdueTime(lastUsed: Long?): String {
        // Null and zero last-used times each get their own fixed label, and a time in the future,
        // where elapsed is negative, gets a third.
        if (lastUsed == null) {
            return StringDecoder.decode(byteArrayOf(), 207)
        }
        val elapsed = System.currentTimeMillis() - lastUsed
        if (lastUsed == 0L) {
            return StringDecoder.decode(byteArrayOf(), 13)
        }
        if (elapsed < 0L) {
            return TextDecoder.decode(byteArrayOf(), 249)
        }
        // Integer division truncates: 40 days elapsed gives days 40 and months 1, which falls to
        // the one-to-eleven-month label.
        val weeks = elapsed / 604800000
        val days = elapsed / 86400000
        val months = days / 30
        val hours = elapsed / 3600000
        val minutes = elapsed / 60000
        val monthCount = months.toInt()
        // Under one month it shows one fixed label below 24 hours and the day count otherwise,
        // such as 5 for five days.
        val text: String = if (monthCount == 0) {
            if (hours.toInt() < 24) {
                StringDecoder.decode(byteArrayOf(), 91)
            } else {
                AdUtils.buildWithSuffix(byteArrayOf(), 28, StringBuilder().append(days.toInt()))
            }
        } else if (1 > monthCount || 11 < monthCount) {
            // Twelve months covers 360 to 389 days: under 365 it shows the month count, exactly
            // 365 one label, and above that another. Thirteen or more months get a single fixed
            // label.
            if (monthCount == 12) {
                val dayCount = days.toInt()
                if (dayCount < 365) {
                    AdUtils.appendAndBuild(byteArrayOf(), 184, StringBuilder().append("").append(monthCount))
                } else if (dayCount == 365) {
                    TextDecoder.decode(byteArrayOf(), 73)
                } else {
                    StringDecoder.decode(byteArrayOf(), 31)
                }
            } else {
                TextDecoder.decode(byteArrayOf(), 132)
            }
        } else {
            AdUtils.buildWithSuffix(byteArrayOf(), 190, StringBuilder().append("").append(monthCount))
        }
        return text.toString()
    }


    /**
     * Callback for row checks, kept in the listener field and set through setListener.
     */
    interface OnItemCheckListener {
        fun onItemChecked(position: Int)
    }

    /**
     * Looks each child view up once when the holder is created, so binding only sets values.
     */
    class AppViewHolder internal constructor(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        val icon: ImageView = rootView.findViewById(R.id.iv_appIcon)
        val nameText: TextView = rootView.findViewById(R.id.tv_appName)
        val timeText: TextView = rootView.findViewById(R.id.tv_appNoUseTime)
        val sizeText: TextView = rootView.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = rootView.findViewById(R.id.app_select)

    }

}
