package app.welteren.manager

/** A page that takes part in the "kots" flow: it says whether it is showing, and takes the flow's check and loading marks. */
interface KotsPage {
    fun isKotsVisible(): Boolean
    fun setKotsChecked(checked: Boolean)
    fun setLoading(loading: Boolean)
}
