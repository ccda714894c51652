package app.cache.dao2

/**
 * What a popup scene's dialog shows, as the scene models build it (positionally): its type, title, content, a hint,
 * the first button's label, a description, the message (the page's text), an image, the second button's label
 * (none when empty), a flag and flags. [selectedIndex] is the scene's number, which the page reads as its type.
 */
class DialogSpec(
    var type: Int = 0,
    var title: CharSequence = "",
    var content: CharSequence = "",
    var positiveLabel: CharSequence = "",
    var closeLabel: CharSequence = "",
    var description: CharSequence = "",
    var negativeLabel: CharSequence = "",
    var imagePath: CharSequence = "",
    var previewCode: CharSequence = "",
    var isPlaying: Boolean = false,
    var flags: Int = 0
) {
    var selectedIndex: Int = 0
    /** What the page answers its opener when it closes by itself (the user did not go on). */
    var timeoutResult: Boolean = false
    var detail: CharSequence = ""
    var hint: CharSequence
        get() = positiveLabel
        set(value) { positiveLabel = value }

    @JvmName("putHint")
    fun setHint(value: CharSequence) { hint = value }

    val text: CharSequence get() = negativeLabel
    val buttonText: CharSequence get() = closeLabel
    val secondButtonText: CharSequence get() = previewCode
}
