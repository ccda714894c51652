package app.mine.databinding;

import net.cyvandroidpm.dectspower.zx.R;

/** The mine module's layout ids (its R.layout under the name the binder mapper reads them by). */
public final class Layouts {
    private Layouts() {}

    public static final int mine_fragment_mine = R.layout.mine_fragment_mine;
    public static final int mine_fragment_mine_detail = R.layout.mine_fragment_mine_detail;
    public static final int mine_include_header = R.layout.mine_include_header;
    public static final int mine_item_menu = R.layout.mine_item_menu;
    public static final int mine_item_menu_apk = R.layout.mine_item_menu_apk;
    public static final int mine_item_menu_detail = R.layout.mine_item_menu_detail;
}
