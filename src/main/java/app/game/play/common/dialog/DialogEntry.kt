package app.game.play.common.dialog

import app.cache.throttle.WeightedPicker

/** One prize of a game's draw table: its coin value, picked by weight. */
typealias DialogEntry = WeightedPicker.WeightedItem<Float>
