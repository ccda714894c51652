/*
 * Shows each AppInfo item as a row with its icon and path. BaseAdapter calls createViewHolder to
 * inflate a row and bindViewHolder to fill it.
 */
package app.ui.scenetask.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.widget.list.BaseAdapter
import app.sdk.core.R
import app.cache.dao2.AppInfo

internal class PreApkAdapter : BaseAdapter() {

    inner class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconImage: ImageView = itemView.findViewById(R.id.apk_icon_iv)
        val sizeText: TextView = itemView.findViewById(R.id.apk_size_tv)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because the RecyclerView, not the inflater,
        // attaches it to the parent.
        val view = inflater.inflate(R.layout.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(view)
    }

    /**
     * Items must be AppInfo, and holders must come from createViewHolder; any other type makes
     * these casts throw ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ApkViewHolder
        val appInfo = item as AppInfo
        holder.iconImage.setImageDrawable(appInfo.icon)
        holder.sizeText.text = appInfo.path
    }
}
