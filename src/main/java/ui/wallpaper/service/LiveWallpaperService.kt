package ui.wallpaper.service

import android.service.wallpaper.WallpaperService

/** The app's live wallpaper; once the system has it draw, it tells the page that asked for it. */
class LiveWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine {
        sSubscriptionCallback?.invoke()
        return Engine()
    }

    companion object {
        @JvmField var sSubscriptionCallback: (() -> Unit)? = null
    }
}
