package app.photo.state

/** The photo pages' shared selection: how many are chosen and which one. */
object SelectionState {
    @JvmField var count = 0
    @JvmField var selectedIndex = -1
}
