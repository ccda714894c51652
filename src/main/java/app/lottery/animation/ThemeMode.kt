package app.lottery.animation

/** The theme the reward screens are shown in; [label] names it in the log. */
enum class ThemeMode {
    DEFAULT, LIGHT, DARK, GAME;

    val label: String get() = name
}
