package app.cleanup.frequency

/** The app-size page's search order under the name it uses: [NameAscComparator], by APK size, smallest first. */
typealias MiniTileBinding = NameAscComparator
