package app.cleanup.scan;

/** Drawable ids, handed on from R. */
public final class ScanStatusIds {
    public static final int shape_scan_button = R.drawable.shape_scan_button;
    public static final int shape_scan_dot_blue = R.drawable.shape_scan_dot_blue;
    public static final int shape_scan_dot_red = R.drawable.shape_scan_dot_red;
}
