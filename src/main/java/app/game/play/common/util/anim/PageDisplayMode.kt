package app.game.play.common.util.anim

/** How the game pages animate the coin balance. */
enum class PageDisplayMode {
    OBJECT_ANIMATOR, OBJECT_ANIMATION, ANIMATIONS, FLOAT_ANIMATION;

    companion object {
        @JvmStatic
        var current = FLOAT_ANIMATION
    }
}
