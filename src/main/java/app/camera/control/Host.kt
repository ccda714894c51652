/*
 * Marker interface without members; ViewController.setHost accepts an instance of it.
 */
package app.camera.control

interface Host
