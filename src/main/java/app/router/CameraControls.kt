/*
 * A class with no body of its own; its only type is Flags.
 */
package app.router

class CameraControls : Flags
