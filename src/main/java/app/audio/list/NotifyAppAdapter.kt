package app.audio.list

import app.R
import app.databinding.SwitchViewHolder
import app.ui.model.MenuEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotifyAppAdapter : BaseQuickAdapter<MenuEntry, BaseDataBindingHolder<SwitchViewHolder>>(R.layout.notify_adapter_item_app) {

    init {
        addChildClickViewIds(R.id.notify_app_switch)
    }

    override fun convert(holder: BaseDataBindingHolder<SwitchViewHolder>, item: MenuEntry) {
        (holder as BaseDataBindingHolder<SwitchViewHolder>).dataBinding?.bind(item)
    }

}
