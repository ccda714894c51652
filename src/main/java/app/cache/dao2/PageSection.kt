/*
 * Holds a section's title, subtitle and ActionHandler items, which may be null.
 */
package app.cache.dao2

data class PageSection(
	val title: String,
	val subtitle: String,
	val items: List<ActionHandler>?
)
