package app.cleanup.binding2;

/** Drawable ids, handed on from R. */
public final class DrawableIds {
    public static final int cleanup_box_recovery_nor = R.drawable.cleanup_box_recovery_nor;
    public static final int cleanup_box_recovery_selet = R.drawable.cleanup_box_recovery_selet;
    public static final int cleanup_box_round_nor = R.drawable.cleanup_box_round_nor;
    public static final int cleanup_box_round_sel = R.drawable.cleanup_box_round_sel;
    public static final int cleanup_box_select_all_nor = R.drawable.cleanup_box_select_all_nor;
    public static final int cleanup_box_select_all_selet = R.drawable.cleanup_box_select_all_selet;
    public static final int cleanup_icon_arrow_down = R.drawable.cleanup_icon_arrow_down;
    public static final int cleanup_icon_arrow_down_black = R.drawable.cleanup_icon_arrow_down_black;
    public static final int cleanup_icon_arrow_down_white = R.drawable.cleanup_icon_arrow_down_white;
    public static final int cleanup_icon_arrow_up = R.drawable.cleanup_icon_arrow_up;
    public static final int cleanup_icon_arrow_up_black = R.drawable.cleanup_icon_arrow_up_black;
    public static final int cleanup_icon_arrow_up_white = R.drawable.cleanup_icon_arrow_up_white;
    public static final int cleanup_images_recycle_empty = R.drawable.cleanup_images_recycle_empty;
    public static final int cleanup_shape_btn_sel = R.drawable.cleanup_shape_btn_sel;
    public static final int cleanup_video_recycle_empty = R.drawable.cleanup_video_recycle_empty;
}
