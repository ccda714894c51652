package app.cache.dao2

/** What a popup scene's dialog shows: its scene type, title, text and its two buttons' labels. */
class DialogSpec(
    var type: Int = 0,
    var title: CharSequence = "",
    var text: CharSequence = "",
    var buttonText: CharSequence = "",
    var secondButtonText: CharSequence? = null
)
