package app.magic.camera.common

/** The magic camera's guide popups, in the order NewUserGuideDialog shows them by ordinal; key() is the source
 *  name a caller passes to pick one. */
enum class PopupImageType {
    BL, TN, MHL, XBZH;

    fun key(): String = name
}
