package app.quavilor.search.result

/** A hot word of the search box. */
class SearchKeyItem(val text: CharSequence)
