package app.lifecycle2;

/** String ids, handed on from R. */
public final class StringRes {
    public static final int app_name = R.string.app_name;
    public static final int open_key_cs_close_24h = R.string.open_key_cs_close_24h;
    public static final int open_key_cs_more_settings = R.string.open_key_cs_more_settings;
    public static final int open_key_lsc_news_close_24h = R.string.open_key_lsc_news_close_24h;
    public static final int open_key_lsc_news_more_settings = R.string.open_key_lsc_news_more_settings;
    public static final int open_key_cs_close_forever = R.string.open_key_cs_close_forever;
    public static final int open_key_lsc_news_close_forever = R.string.open_key_lsc_news_close_forever;
    public static final int open_welcome_continue_hint2 = R.string.open_welcome_continue_hint2;
    public static final int open_perm_name_weizhi = R.string.open_perm_name_weizhi;
    public static final int open_perm_desc_weizhi = R.string.open_perm_desc_weizhi;
    public static final int open_perm_name_shebei = R.string.open_perm_name_shebei;
    public static final int open_perm_desc_shebei = R.string.open_perm_desc_shebei;
    public static final int open_perm_name_cunchu = R.string.open_perm_name_cunchu;
    public static final int open_perm_desc_cunchu = R.string.open_perm_desc_cunchu;
}
