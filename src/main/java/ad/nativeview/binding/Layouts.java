/*
 * Copies twelve layout resource ids from R into public static final fields with the same names, so
 * other code reaches these layouts through one class; each field holds the value of its R.layout
 * entry when the class initialises.
 */
package ad.nativeview.binding;

/** Layout ids of the ad templates and renders, handed on from R. */
public final class Layouts {
    /**
     * The four ad__tmpl_ template layouts come first, in name order.
     */
    public static final int ad__tmpl_card_bottom_btn_image = R.layout.ad__tmpl_card_bottom_btn_image;
    public static final int ad__tmpl_card_btn_image = R.layout.ad__tmpl_card_btn_image;
    public static final int ad__tmpl_mini_tile = R.layout.ad__tmpl_mini_tile;
    public static final int ad__tmpl_two_btn_image = R.layout.ad__tmpl_two_btn_image;
    /**
     * The eight ad_render_ native render layouts follow, also in name order.
     */
    public static final int ad_render_banner_native = R.layout.ad_render_banner_native;
    public static final int ad_render_full_native = R.layout.ad_render_full_native;
    public static final int ad_render_news_native = R.layout.ad_render_news_native;
    public static final int ad_render_news_native2 = R.layout.ad_render_news_native2;
    public static final int ad_render_simple_native = R.layout.ad_render_simple_native;
    public static final int ad_render_single_media_native = R.layout.ad_render_single_media_native;
    public static final int ad_render_tip_native = R.layout.ad_render_tip_native;
    public static final int ad_render_tip_white_native = R.layout.ad_render_tip_white_native;
}
