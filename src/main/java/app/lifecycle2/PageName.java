package app.lifecycle2;

/** Preference screen (xml) ids, handed on from R. */
public final class PageName {
    public static final int open_settings = R.xml.open_settings;
    public static final int open_settings_cs_more = R.xml.open_settings_cs_more;
    public static final int open_settings_news_more = R.xml.open_settings_news_more;
}
