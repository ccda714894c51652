/*
 * Marker interface without members; ViewController.setCallback accepts an instance of it.
 */
package app.camera.control

interface Callback2
