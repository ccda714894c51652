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
}
