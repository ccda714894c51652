package app.scenes.redpack.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.scenes.data.SortKey
import app.scenes.redpack.R
import com.drakeet.multitype.ItemViewBinder
import ui.base.OnItemClickListener

/**
 * A row of the red-envelope test: the app's icon and name, and its status, which starts the app's test when tapped;
 * once tested it shows the delay (reachable) or -1 (unreachable).
 */
class EnvelopeItemBinder : ItemViewBinder<SortKey, EnvelopeItemBinder.Holder>() {
    var onItemClickListener: OnItemClickListener<SortKey>? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val name: TextView = view.findViewById(R.id.tv_name)
        val status: TextView = view.findViewById(R.id.tv_status)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.scenes_item_envelope_test, parent, false))

    override fun onBindViewHolder(holder: Holder, item: SortKey) {
        holder.icon.setImageResource(item.group)
        holder.name.text = item.key
        holder.status.text = if (item.priority > 1) item.refCount.toString() else ""
        holder.status.setOnClickListener { onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item) }
    }
}
