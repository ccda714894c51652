package app.ui.card.state

/**
 * The popup as it is shown: its scene id (the name its events go under), title and text, where it came from
 * ([source], which grows a mark when its ad follows), whether an ad may follow it, and its events' parameters.
 */
class PopupScene(
    val id: String,
    var title: String? = null,
    var text: String? = null,
    var source: String = "",
    var showAd: Boolean = false,
    private val eventParams: Map<String, String> = emptyMap()
) {
    /** How long the popup's page shows before it closes by itself, and how long its result page stays, in seconds. */
    var durationSeconds: Int = 0
    var closeDelaySeconds: Int = 0

    fun updateSource(source: String) {
        this.source = source
    }

    fun params(): Map<String, String> = eventParams
}
