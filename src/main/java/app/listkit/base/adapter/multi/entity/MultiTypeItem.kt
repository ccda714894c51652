package app.listkit.base.adapter.multi.entity

/** An item of a list that shows several kinds of rows: its kind picks the row's layout. */
interface MultiTypeItem {
    fun getItemType(): Int
}
