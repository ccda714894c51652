package app.ui.feature.background;

import net.cyvandroidpm.dectspower.zx.R;

/** Layout ids of the editor's three included parts, handed on from R. */
public final class BgLayoutIds {
    public static final int change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1;
    public static final int change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2;
    public static final int change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3;
}
