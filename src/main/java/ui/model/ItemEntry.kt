package ui.model

/** The ad positions' name lists of the ad config: shown on result pages, in the history and in posts. */
class ItemEntry(
    val resultNames: List<String> = emptyList(),
    val historyNames: List<String> = emptyList(),
    val postNames: List<String> = emptyList()
)
