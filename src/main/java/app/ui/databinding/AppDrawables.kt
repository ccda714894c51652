package app.ui.databinding

/** Drawables the home menu items read, by resource. */
object AppDrawables {
    val bg_bus_menu: Int? = R.drawable.bg_bus_menu
}
