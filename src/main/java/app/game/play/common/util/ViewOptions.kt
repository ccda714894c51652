package app.game.play.common.util

/** A game page's view options. */
class ViewOptions
