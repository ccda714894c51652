package app.cleanup.binding;

/** View ids, handed on from R. */
public final class MenuIds {
    public static final int item_iv = R.id.item_iv;
    public static final int menu_desc_tv = R.id.menu_desc_tv;
    public static final int menu_iv = R.id.menu_iv;
    public static final int menu_name_tv = R.id.menu_name_tv;
}
