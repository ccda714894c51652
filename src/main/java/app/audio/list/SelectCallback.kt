package app.audio.list

/** Told the adapter position of the item whose selection a tap changed. */
fun interface SelectCallback {
    fun onSelected(position: Int)
}
