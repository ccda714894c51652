package app.feature.open.tag

/** The build's channel tags, by the code that the remote config gives. */
enum class TagType(val code: Int) {
    First(1), Second(2), Third(3), Fourth(4), Fifth(5), Sixth(6), Seventh(7), Eighth(8), Ninth(9), Tenth(10)
}
