package lottery.redpacket.ui

/** How the phrase picker shows its result: not at all, with the tips dialog, or with the award dialog. */
enum class DisplayMode { DEFAULT, GAME, DIALOG }
