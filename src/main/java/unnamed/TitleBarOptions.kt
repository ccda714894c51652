package unnamed

/** Title bar click actions: [DEFAULT] does nothing. */
object TitleBarOptions {
    val DEFAULT: () -> Unit = {}
}
