/*
 * Binds a RecyclerView list of KeyValuePair items by inflating the wifi device detail layout for
 * each row and showing only each item's value, not its key. The holder is an inner class, so it
 * can reach adapter members, though its bind uses none of them.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.scenes.R
import app.core.scenes.databinding.WifiDetailViews
import app.antivirus.scenes.data.KeyValuePair
import app.ui.binding.base.BindingAdapter

class WifiDeviceAdapter2 : BindingAdapter<KeyValuePair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device_detail, parent, false)
        return WifiDeviceHolder(view)
    }

    inner class WifiDeviceHolder(itemView: View) :
        BindingViewHolder<KeyValuePair, WifiDetailViews>(itemView) {

        override fun bind(item: KeyValuePair) {
            val b = binding as WifiDetailViews
            b.detailText.text = item.value
        }
    }
}
