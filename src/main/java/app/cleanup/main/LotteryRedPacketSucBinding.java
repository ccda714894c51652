package app.cleanup.main;

import net.cyvandroidpm.dectspower.zx.R;

/** View ids of layout cleanupx_activity_preview, handed on from R. */
public final class LotteryRedPacketSucBinding {
    public static final int view_pager = R.id.view_pager;
    public static final int back = R.id.back;
    public static final int position_tip = R.id.position_tip;
    public static final int size_total = R.id.size_total;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int delete_media = R.id.delete_media;
    public static final int resume_media = R.id.resume_media;
}
