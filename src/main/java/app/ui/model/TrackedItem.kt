/*
 * Title and subtitle may be null; timestamp, url and source are required.
 */
package app.ui.model

data class TrackedItem(
    val title: String?,
    val subtitle: String?,
    val timestamp: Long,
    val url: String,
    val source: String,
)
