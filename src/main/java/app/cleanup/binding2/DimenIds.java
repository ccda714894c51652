package app.cleanup.binding2;

/** Divider drawable id, handed on from R. */
public final class DimenIds {
    public static final int cleanup_divider = R.drawable.cleanup_divider;
}
