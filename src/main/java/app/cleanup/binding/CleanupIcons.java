package app.cleanup.binding;

/** Drawable ids of the cleanup header, handed on from R. */
public final class CleanupIcons {
    public static final int cleanup_empty_icon = R.drawable.cleanup_empty_icon;
    public static final int cleanup_header_bg = R.drawable.cleanup_header_bg;
}
