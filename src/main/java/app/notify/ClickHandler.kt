package app.notify

/** The photo effect type that Notifier reports; its value and title are hidden strings of the module, empty here. */
enum class ClickHandler(val value: String, val title: String) {
    CHILDHOOD("", ""),
    GENDER("", ""),
    CARTOON("", ""),
    AGEING("", ""),
    badgeReceiver("", "");

    val label: String get() = title
}
