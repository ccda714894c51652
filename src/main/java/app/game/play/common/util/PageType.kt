package app.game.play.common.util

/** The game pages. */
enum class PageType { MIRORIO }
