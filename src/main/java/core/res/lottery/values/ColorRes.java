package core.res.lottery.values;

import net.cyvandroidpm.dectspower.zx.R;

/** Lottery colours, handed on from R. */
public final class ColorRes {
    public static final int color_lottery_main = R.color.color_lottery_main;
}
