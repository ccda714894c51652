package app.game.phrase

import app.award.R

/** The idiom quiz's item layouts (R.layout under the name its adapters use). */
object ClickHandler {
    @JvmField val game_phrase_item_phrase = R.layout.game_phrase_item_phrase
    @JvmField val game_phrase_item_phrase_answer = R.layout.game_phrase_item_phrase_answer
}
