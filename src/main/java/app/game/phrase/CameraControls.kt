package app.game.phrase

import app.award.R

/** The idiom quiz's item view ids (R.id under the name its adapters use). */
object CameraControls {
    @JvmField val item_phrase_iv = R.id.item_phrase_iv
    @JvmField val item_phrase_tv = R.id.item_phrase_tv
    @JvmField val item_phrase_answer_iv = R.id.item_phrase_answer_iv
    @JvmField val item_phrase_answer_tv = R.id.item_phrase_answer_tv
}
