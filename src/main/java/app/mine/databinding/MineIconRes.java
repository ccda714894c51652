package app.mine.databinding;

import net.cyvandroidpm.dectspower.zx.R;

/** The mine module's icon ids (its R.drawable under the name the menu adapters read them by). */
public final class MineIconRes {
    private MineIconRes() {}

    public static final int mine_icon_god_of_wealth = R.drawable.mine_icon_god_of_wealth;
    public static final int mine_icon_lottery_card = R.drawable.mine_icon_lottery_card;
    public static final int mine_icon_phrase = R.drawable.mine_icon_phrase;
    public static final int mine_icon_setting = R.drawable.mine_icon_setting;
    public static final int mine_icon_about = R.drawable.mine_icon_about;
    public static final int mine_icon_avatar = R.drawable.mine_icon_avatar;
}
