package net.jalvovia.attribute

/** How a resource request's view answers a click; requests take the default. */
enum class ClickHandler { CameraStateListener }
