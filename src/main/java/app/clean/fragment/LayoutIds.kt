package app.clean.fragment

/** The header's animation (assets folder, animation file) and title of a mode. */
class ModeInfo(val path: String, val animationPath: String, val title: String)

object LayoutIds {
    fun createMode(mode: Int): ModeInfo = ModeInfo("", "", "")
}
