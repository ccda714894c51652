package app.scenes.redpack.model.config.envelope

import app.antivirus.scenes.data.SortKey

/** A scene that keeps the red-envelope test's apps, for its landing to show (the red-packet card, type 19). */
interface EnvelopeSceneConfig {
    var items: List<SortKey>
}
