package app.cleanup.binding;

/** Layout ids of the cleanup menu item styles, handed on from R. */
public final class HeaderStyles {
    public static final int clean_img_header_style_10 = R.layout.clean_img_header_style_10;
    public static final int cleanup_menu_item_plus_04 = R.layout.cleanup_menu_item_plus_04;
    public static final int cleanup_menu_item_style_06 = R.layout.cleanup_menu_item_style_06;
}
