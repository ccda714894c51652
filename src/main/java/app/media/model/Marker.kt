/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package app.media.model

interface Marker {
}
