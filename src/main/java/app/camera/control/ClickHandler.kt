/*
 * Declares an empty interface with no members.
 */
package app.camera.control

interface ClickHandler
