package app.base.scene.list.order.resolver

import app.clean.dialog.AdViewModel

/** The card types a scene of card [type] may recommend, in the registry's order, the card itself left out. */
object SceneIdResolver {
    fun idsFor(type: Int): List<Int> =
        AdViewModel.getInstance().cardHelpers().filter { (id, card) -> id != type && !card.isHidden }.keys.toList()
}
