package app.cleanup.binding2;

/** Colour ids of the cleanup module (the sort dropdown's row colours), handed on from R. */
public final class BaseScanStatusView {
    public static final int cleanup_junk_health = R.color.cleanup_junk_health;
    public static final int cleanup_subtitle = R.color.cleanup_subtitle;
}
