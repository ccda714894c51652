/*
 * Republishes drawable resource ids from this package's R as constants under the same names, so
 * other code can refer to them through this class. Each field copies exactly one R.drawable value.
 */
package app.databinding2;

/** Drawable ids, handed on from R. */
public final class AppIcons {
    /**
     * Names match R exactly, double underscores and spellings included. A drawable that is renamed
     * or removed in resources must be changed here too, or this class no longer compiles.
     */
    public static final int cleanup_icon_tools_flashlight_close = R.drawable.cleanup_icon_tools_flashlight_close;
    public static final int ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function;
    public static final int ic__safe_function = R.drawable.ic__safe_function;
    public static final int ic__signaloptimization_function = R.drawable.ic__signaloptimization_function;
    public static final int ic_antivirus_function = R.drawable.ic_antivirus_function;
    public static final int ic_cooling_function = R.drawable.ic_cooling_function;
    public static final int ic_hortvideo_function = R.drawable.ic_hortvideo_function;
    public static final int ic_prevent_function = R.drawable.ic_prevent_function;
    public static final int ic_qq_function = R.drawable.ic_qq_function;
    public static final int ic_redpacket_function = R.drawable.ic_redpacket_function;
    public static final int ic_residue_function = R.drawable.ic_residue_function;
    public static final int ic_saving_function = R.drawable.ic_saving_function;
    public static final int ic_velocity_function = R.drawable.ic_velocity_function;
    public static final int ic_wechat_function = R.drawable.ic_wechat_function;
    public static final int scenes_app_manager_icon = R.drawable.scenes_app_manager_icon;
    public static final int scenes_icon_guide_warnning = R.drawable.scenes_icon_guide_warnning;
    public static final int shape_android_data_activity = R.drawable.shape_android_data_activity;
    /**
     * The dust shapes come in normal and select pairs, and each pair needs both drawables to exist
     * in R.
     */
    public static final int shape_dust_bt_normal = R.drawable.shape_dust_bt_normal;
    public static final int shape_dust_bt_select = R.drawable.shape_dust_bt_select;
    public static final int shape_dust_change_normal = R.drawable.shape_dust_change_normal;
    public static final int shape_dust_change_select = R.drawable.shape_dust_change_select;
}
