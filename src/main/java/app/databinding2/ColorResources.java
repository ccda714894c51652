package app.databinding2;

/** Color ids, handed on from R. */
public final class ColorResources {
    public static final int white = R.color.white;
    public static final int notify_color = R.color.notify_color;
}
