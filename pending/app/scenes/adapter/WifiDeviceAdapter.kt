/*
 * Fills a RecyclerView with KeyValuePair items, each inflated from scenes_item_wifi_device and
 * titled with the pair's value.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.scenes.R
import app.antivirus.scenes.data.KeyValuePair
import app.antivirus.scenes.databinding.WifiDeviceViews
import app.ui.binding.base.BindingAdapter

class WifiDeviceAdapter : BindingAdapter<KeyValuePair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return WifiDeviceHolder(inflater.inflate(R.layout.scenes_item_wifi_device, parent, false))
    }

    inner class WifiDeviceHolder(
        view: View,
    ) : BindingViewHolder<KeyValuePair>(view) {

        /**
         * Only the value is displayed; the pair's key is not read by this holder.
         */
        override fun bind(item: KeyValuePair) {
            (binding as WifiDeviceViews).title.text = item.value
        }

    }

}
