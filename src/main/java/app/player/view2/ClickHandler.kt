package app.player.view2

/** The video player's states: idle, playing (ready), buffering, ended, paused. */
enum class ClickHandler { idle, tabSelectedListener, buffering, tabHolder, badgeReceiver }
