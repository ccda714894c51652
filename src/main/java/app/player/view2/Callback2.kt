package app.player.view2

/** A state of the wallpaper video player, as [VideoPlayerController.events] reports it. */
class Callback2(val kind: ClickHandler)
