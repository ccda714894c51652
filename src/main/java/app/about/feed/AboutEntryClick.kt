package app.about.feed

/** The about page's feedback row: opens the feedback page with the app's name, version and channel. */
typealias AboutEntryClick = OpenFeedRunnable
