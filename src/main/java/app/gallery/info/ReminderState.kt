package app.gallery.info

/** One album (bucket) of the phone's media: its name, its folder, a cover path and how many items it holds. */
class ReminderState {
    var title: String = ""
    var subtitle: String = ""
    var link: String = ""
    var detail: String = ""
    var count: Int = 0

    /** The album's name as the pages report it. */
    val name get() = subtitle

    /** The album carries a media type of its own (the videos entry). */
    val hasDetail get() = detail.isNotEmpty()
    fun hasDetail() = hasDetail
}
