package app.audio.list

import app.R
import app.notify.databinding.NotifyItemBinding as RedPacketDialogBinding
import app.notification.cache.BaseScanStatusView
import app.vibration.internal.StepBuffer
import app.ui.model.TrackedItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotifyItemAdapter :
    BaseQuickAdapter<TrackedItem, BaseDataBindingHolder<RedPacketDialogBinding>>(R.layout.notify_adapter_item_content),
    StepBuffer.StepCallbacks<TrackedItem> {

    override fun convert(holder: BaseDataBindingHolder<RedPacketDialogBinding>, item: TrackedItem) {
        (holder as BaseDataBindingHolder<RedPacketDialogBinding>).dataBinding?.let { binding ->
            binding.titleView.text = item.title
            binding.iconView.setImageDrawable(BaseScanStatusView.drawables[item.url])
            binding.subtitleView.text = item.subtitle
            if (stepBuffer.items.contains(item))
                binding.checkView.setImageResource(R.drawable.ic_notify_select)
            else
                binding.checkView.setImageResource(R.drawable.ic_notify_normal)
            stepBuffer.bindClick(binding.clickView, item) { callback(data.indexOf(item)) }
        }

    }

    val notifications get() = data

    val stepBuffer by lazy {
        StepBuffer(this)
    }

    fun selectedItems() = stepBuffer.items

    var callback: (Int) -> Unit = {}

    override val items: List<TrackedItem>
        get() = data

    override val state: Int
        get() = Int.MAX_VALUE

    override fun onStateChanged(start: Int) {
        notifyItemChanged(start)
    }

    override fun onStepFinished() {
        notifyDataSetChanged()
    }

    fun refresh() {
        stepBuffer.refresh()
    }

}
