package app.cache.task

import app.cache.ui.group.ItemGroup

class ItemToggleAction(val owner: GroupClickHandler) : (Boolean, ItemGroup, Int) -> Unit {
    override fun invoke(expanded: Boolean, group: ItemGroup, position: Int) {
        var index = position

        if (expanded) {
            owner.host.items.addAll(index + 1, group.children)
        } else {
            owner.host.items.removeAll(group.children)
        }
        owner.host.getAdapter().setData(owner.host.items)
        owner.host.getAdapter().notifyDataSetChanged()
    }
}
