/*
 * Constants that copy the news module's layout ids from R, so code can name a layout through this
 * class. Each value is the R id of the same name.
 */
package app.news.databinding;

/** Layout ids of the news module, handed on from R. */
public final class Callback2 {
    /**
     * These values come from R at build time and can change between builds, so store a layout's
     * name rather than its number.
     */
    public static final int news_activity_hot_input = R.layout.news_activity_hot_input;
    public static final int news_activity_nd = R.layout.news_activity_nd;
    public static final int news_ad_tmpl_image_text = R.layout.news_ad_tmpl_image_text;
    public static final int news_ad_tmpl_media_pic = R.layout.news_ad_tmpl_media_pic;
    public static final int news_ad_tmpl_media_simple = R.layout.news_ad_tmpl_media_simple;
    public static final int news_ad_tmpl_media_video = R.layout.news_ad_tmpl_media_video;
    public static final int news_ad_tmpl_model = R.layout.news_ad_tmpl_model;
    public static final int news_fragment_container = R.layout.news_fragment_container;
    public static final int news_fragment_hot_news = R.layout.news_fragment_hot_news;
    public static final int news_fragment_news_multi = R.layout.news_fragment_news_multi;
    public static final int news_fragment_news_single = R.layout.news_fragment_news_single;
    public static final int news_fragment_tt = R.layout.news_fragment_tt;
    public static final int news_item_news = R.layout.news_item_news;
    public static final int news_item_news_ad = R.layout.news_item_news_ad;
    /**
     * news_item_news and its image, image3 and video variants are the list item layouts.
     * news_item_news_image is the one HeadlineNativeSplashManager binds.
     */
    public static final int news_item_news_image = R.layout.news_item_news_image;
    public static final int news_item_news_image3 = R.layout.news_item_news_image3;
    public static final int news_item_news_video = R.layout.news_item_news_video;
    public static final int news_layout_error = R.layout.news_layout_error;
}
