// Test-side stand-in for SDK 36's android.app.wallpaper.WallpaperDescription: Robolectric 4.18.1's
// ShadowWallpaperManager names it in its fields and methods, and the SDK 35 jar that the tests run on lacks it, so
// without it WallpaperManager can't be loaded at all. Nothing makes one here.
package android.app.wallpaper;

public final class WallpaperDescription {
    private WallpaperDescription() {}
}
