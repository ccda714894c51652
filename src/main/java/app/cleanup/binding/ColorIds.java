package app.cleanup.binding;

/** Color ids, handed on from R. */
public final class ColorIds {
    public static final int color_333333 = R.color.color_333333;
    public static final int color_666666 = R.color.color_666666;
    public static final int color_999999 = R.color.color_999999;
    public static final int color_FE523E = R.color.color_FE523E;
    public static final int white = R.color.white;
}
