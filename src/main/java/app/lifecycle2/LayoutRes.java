/*
 * Constants that copy the open module's layout ids from R.layout, so other code can refer to them
 * through this class. Each field is a static final int with the same name as its R entry.
 */
package app.lifecycle2;

/** Layout ids of the open module, handed on from R. */
public final class LayoutRes {
    /**
     * Names match R one to one, so a new layout needs a matching line here to be reachable through
     * this class.
     */
    public static final int open__item_permissions = R.layout.open__item_permissions;
    public static final int open__layout_splash_ad = R.layout.open__layout_splash_ad;
    public static final int open__layout_welcome1 = R.layout.open__layout_welcome1;
    public static final int open__layout_welcome1_confirm = R.layout.open__layout_welcome1_confirm;
    public static final int open_activity_ad = R.layout.open_activity_ad;
    public static final int open_activity_container_title = R.layout.open_activity_container_title;
    public static final int open_dialog_ad = R.layout.open_dialog_ad;
    public static final int open_dialog_web = R.layout.open_dialog_web;
    public static final int open_fragment_about = R.layout.open_fragment_about;
    public static final int open_fragment_tab_container = R.layout.open_fragment_tab_container;
    public static final int open_include_header = R.layout.open_include_header;
    public static final int open_item_about_opt2 = R.layout.open_item_about_opt2;
}
