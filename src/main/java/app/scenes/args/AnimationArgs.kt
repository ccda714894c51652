package app.scenes.args

/** The animation page's arguments are the scene session's state. */
typealias AnimationArgs = app.screen.session.SessionState
