package app.cleanup.binding2;

/** View ids, handed on from R. */
public final class ViewIds {
    public static final int ad_btn_tv = R.id.ad_btn_tv;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int ad_desc_tv = R.id.ad_desc_tv;
    public static final int ad_img_star = R.id.ad_img_star;
    public static final int ad_logo_iv = R.id.ad_logo_iv;
    public static final int ad_title_tv = R.id.ad_title_tv;
    public static final int autoInsetView = R.id.autoInsetView;
    public static final int btn_back = R.id.btn_back;
    public static final int bus_menu = R.id.bus_menu;
    public static final int container_layout = R.id.container_layout;
    public static final int content_layout = R.id.content_layout;
    public static final int expand_icon = R.id.expand_icon;
    public static final int image_bg = R.id.image_bg;
    public static final int image_sticker = R.id.image_sticker;
    public static final int item_author_tv = R.id.item_author_tv;
    public static final int item_iv = R.id.item_iv;
    public static final int item_title_tv = R.id.item_title_tv;
    public static final int ll_stick = R.id.ll_stick;
    public static final int main_menu = R.id.main_menu;
    public static final int menu_layout = R.id.menu_layout;
    public static final int recommend = R.id.recommend;
    public static final int recommend_menu = R.id.recommend_menu;
    public static final int recycle_view = R.id.recycle_view;
    public static final int retryBtn = R.id.retryBtn;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tab_name = R.id.tab_name;
    public static final int title = R.id.title;
    public static final int user_day_layout = R.id.user_day_layout;
    public static final int view_pager = R.id.view_pager;
    public static final int webView = R.id.webView;
}
