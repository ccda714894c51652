package app.databinding;

/** Layout ids of the ad API module, handed on from R. */
public final class LayoutRes {
    public static final int api_activity_ad = R.layout.api_activity_ad;
    public static final int api_default_native = R.layout.api_default_native;
    public static final int api_default_native_model = R.layout.api_default_native_model;
    public static final int api_full_native = R.layout.api_full_native;
}
