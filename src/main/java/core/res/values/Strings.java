package core.res.values;

/** String ids, handed on from R. */
public final class Strings {
    public static final int rp_boosting = R.string.rp_boosting;
    public static final int rp_click_here_and_start = R.string.rp_click_here_and_start;
}
