/*
 * Marker interface without members; ViewController's declared methods never refer to it.
 */
package app.camera.control

interface Tag
