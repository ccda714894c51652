package app.game.play.common.base

/** A message the game page shows to the user. */
class MessageEvent(val message: String)
