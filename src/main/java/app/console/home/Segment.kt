package app.console.home

/** One console row's text: [resolve] gives its value and may shorten [sequence], the row's name. */
abstract class Segment(var sequence: CharSequence) {
    abstract suspend fun resolve(): CharSequence

    companion object {
        val NO_SEGMENT: CharSequence = ""
    }
}

/** A console row: its segment, and its name and value once resolved. */
class ConsoleItem(val segment: Segment) {
    var title: CharSequence = segment.sequence
    var value: CharSequence = ""
}
