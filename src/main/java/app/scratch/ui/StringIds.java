/*
 * Holds named int constants grouped by name prefix. Every field but get_award_err is set in its
 * declaration, so it is a compile-time constant that the compiler copies into any class reading
 * it. Changing such a value means recompiling those readers. get_award_err is a blank final set by
 * the static block at the end. Values rise strictly from top to bottom, and names follow ASCII
 * order, so no two fields share a value and a new entry should keep both orders.
 */
package app.scratch.ui;

/**
 * Final, so it cannot be subclassed, and every member is static, so code reads fields as
 * StringIds.name.
 */
public final class StringIds {
    /**
     * AppCallback sorts first because uppercase letters precede lowercase in ASCII. The next value
     * is 15 higher, so the 14 values in between have no field here.
     */
    public static final int AppCallback = 2131886081;

    /**
     * The abc_ block runs without gaps from 2131886096 to 2131886122, one step per field across 27
     * fields.
     */
    public static final int abc_action_bar_home_description = 2131886096;
    public static final int abc_action_bar_up_description = 2131886097;
    public static final int abc_action_menu_overflow_description = 2131886098;
    public static final int abc_action_mode_done = 2131886099;
    public static final int abc_activity_chooser_view_see_all = 2131886100;
    public static final int abc_activitychooserview_choose_application = 2131886101;
    public static final int abc_capital_off = 2131886102;
    public static final int abc_capital_on = 2131886103;
    public static final int abc_menu_alt_shortcut_label = 2131886104;
    public static final int abc_menu_ctrl_shortcut_label = 2131886105;
    public static final int abc_menu_delete_shortcut_label = 2131886106;
    public static final int abc_menu_enter_shortcut_label = 2131886107;
    public static final int abc_menu_function_shortcut_label = 2131886108;
    public static final int abc_menu_meta_shortcut_label = 2131886109;
    public static final int abc_menu_shift_shortcut_label = 2131886110;
    public static final int abc_menu_space_shortcut_label = 2131886111;
    public static final int abc_menu_sym_shortcut_label = 2131886112;
    public static final int abc_prepend_shortcut_label = 2131886113;
    public static final int abc_search_hint = 2131886114;
    public static final int abc_searchview_description_clear = 2131886115;
    public static final int abc_searchview_description_query = 2131886116;
    public static final int abc_searchview_description_search = 2131886117;
    public static final int abc_searchview_description_submit = 2131886118;
    public static final int abc_searchview_description_voice = 2131886119;
    public static final int abc_shareactionprovider_share_with = 2131886120;
    public static final int abc_shareactionprovider_share_with_application = 2131886121;
    public static final int abc_toolbar_collapse_description = 2131886122;
    /**
     * After abc_toolbar_collapse_description the sequence jumps by 8. The skipped values are not
     * named in this class.
     */
    public static final int androidx_startup = 2131886130;

    /**
     * bottom_sheet_behavior skips one value, 2131886133, after appbar_scrolling_view_behavior.
     */
    public static final int app_name = 2131886131;
    public static final int appbar_scrolling_view_behavior = 2131886132;
    public static final int bottom_sheet_behavior = 2131886134;

    /**
     * The four brvah_ fields are consecutive, 2131886136 through 2131886139.
     */
    public static final int brvah_load_complete = 2131886136;
    public static final int brvah_load_end = 2131886137;
    public static final int brvah_load_failed = 2131886138;
    public static final int brvah_loading = 2131886139;

    /**
     * These four run 2131886142 to 2131886145. clear_text_end_icon_content_description then jumps
     * 21 past chip_text.
     */
    public static final int character_counter_content_description = 2131886142;
    public static final int character_counter_overflowed_content_description = 2131886143;
    public static final int character_counter_pattern = 2131886144;
    public static final int chip_text = 2131886145;
    public static final int clear_text_end_icon_content_description = 2131886166;
    public static final int common_header_title = 2131886167;
    public static final int copy = 2131886170;
    public static final int error_icon_content_description = 2131886176;
    /**
     * expand_button_title sits 53 above error_icon_content_description.
     */
    public static final int expand_button_title = 2131886229;
    public static final int exposed_dropdown_menu_content_description = 2131886230;
    public static final int fab_transformation_scrim_behavior = 2131886231;
    public static final int fab_transformation_sheet_behavior = 2131886232;

    /**
     * A blank final gets no value here, and the compiler demands exactly one assignment, made in
     * the static block below. Because it is not a compile-time constant, other classes read it at
     * run time instead of inlining it, and it cannot be a switch case label.
     */
    public static final int get_award_err;

    /**
     * At 2131886243 this is 5 above get_award_err's assigned 2131886238, so that value still keeps
     * the ascending order.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886243;
    public static final int icon_content_description = 2131886246;
    public static final int item_view_role_description = 2131886247;
    public static final int libcommon_dialog_award_tx = 2131886281;
    public static final int libcommon_more_info_tx = 2131886282;
    /**
     * The four loading_ fields are consecutive, 2131886286 through 2131886289.
     */
    public static final int loading_empty = 2131886286;
    public static final int loading_error = 2131886287;
    public static final int loading_error2 = 2131886288;
    public static final int loading_loading = 2131886289;
    /**
     * lsEmpty sorts after loading_loading because 's' follows 'o', and its value follows too.
     */
    public static final int lsEmpty = 2131886292;
    public static final int lsError = 2131886293;
    public static final int marquee_texts = 2131886298;

    /**
     * A gap of 33 separates material_slider_range_start from the first mtrl_ field.
     */
    public static final int material_slider_range_end = 2131886305;
    public static final int material_slider_range_start = 2131886306;
    /**
     * The 35 mtrl_ fields run without gaps from 2131886339 to 2131886373, and network_cnn_err
     * continues at 2131886374.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886339;
    public static final int mtrl_chip_close_icon_content_description = 2131886340;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886341;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886342;
    public static final int mtrl_picker_a11y_next_month = 2131886343;
    public static final int mtrl_picker_a11y_prev_month = 2131886344;
    public static final int mtrl_picker_announce_current_selection = 2131886345;
    public static final int mtrl_picker_cancel = 2131886346;
    public static final int mtrl_picker_confirm = 2131886347;
    public static final int mtrl_picker_date_header_selected = 2131886348;
    public static final int mtrl_picker_date_header_title = 2131886349;
    public static final int mtrl_picker_date_header_unselected = 2131886350;
    public static final int mtrl_picker_day_of_week_column_header = 2131886351;
    public static final int mtrl_picker_invalid_format = 2131886352;
    public static final int mtrl_picker_invalid_format_example = 2131886353;
    public static final int mtrl_picker_invalid_format_use = 2131886354;
    public static final int mtrl_picker_invalid_range = 2131886355;
    public static final int mtrl_picker_navigate_to_year_description = 2131886356;
    public static final int mtrl_picker_out_of_range = 2131886357;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886358;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886359;
    public static final int mtrl_picker_range_header_selected = 2131886360;
    public static final int mtrl_picker_range_header_title = 2131886361;
    public static final int mtrl_picker_range_header_unselected = 2131886362;
    public static final int mtrl_picker_save = 2131886363;
    public static final int mtrl_picker_text_input_date_hint = 2131886364;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886365;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886366;
    public static final int mtrl_picker_text_input_day_abbr = 2131886367;
    public static final int mtrl_picker_text_input_month_abbr = 2131886368;
    public static final int mtrl_picker_text_input_year_abbr = 2131886369;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886370;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886371;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886372;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886373;
    public static final int network_cnn_err = 2131886374;
    public static final int not_set = 2131886376;
    /**
     * From open_about_contact_details at 2131886378 through path_password_strike_through at
     * 2131886414, values step by one with no gap across all open_, password and path fields.
     */
    public static final int open_about_contact_details = 2131886378;
    public static final int open_cs_close_24h_summary = 2131886379;
    public static final int open_cs_close_24h_title = 2131886380;
    public static final int open_cs_close_forever_summary = 2131886381;
    public static final int open_cs_close_forever_title = 2131886382;
    public static final int open_cs_title = 2131886383;

    /**
     * open_key_ sorts between open_cs_ and open_lsc_news_, since 'k' lies between 'c' and 'l', and
     * its values 2131886384 to 2131886389 sit between those groups as well.
     */
    public static final int open_key_cs_close_24h = 2131886384;
    public static final int open_key_cs_close_forever = 2131886385;
    public static final int open_key_cs_more_settings = 2131886386;
    public static final int open_key_lsc_news_close_24h = 2131886387;
    public static final int open_key_lsc_news_close_forever = 2131886388;
    public static final int open_key_lsc_news_more_settings = 2131886389;
    public static final int open_lsc_news_close_24h_summary = 2131886390;
    public static final int open_lsc_news_close_24h_title = 2131886391;
    public static final int open_lsc_news_close_forever_summary = 2131886392;
    public static final int open_lsc_news_close_forever_title = 2131886393;
    public static final int open_lsc_news_title = 2131886394;

    public static final int open_more_settings = 2131886395;
    /**
     * Within the permission group, desc fields precede name fields because 'd' sorts before 'n'.
     */
    public static final int open_perm_desc_cunchu = 2131886396;
    public static final int open_perm_desc_shebei = 2131886397;
    public static final int open_perm_desc_weizhi = 2131886398;
    public static final int open_perm_name_cunchu = 2131886399;
    public static final int open_perm_name_shebei = 2131886400;
    public static final int open_perm_name_weizhi = 2131886401;

    public static final int open_welcome_confirm_msg = 2131886402;
    public static final int open_welcome_confirm_ok = 2131886403;
    public static final int open_welcome_confirm_title = 2131886404;
    public static final int open_welcome_continue = 2131886405;
    public static final int open_welcome_continue_hint = 2131886406;
    public static final int open_welcome_continue_hint2 = 2131886407;
    public static final int open_welcome_disagree = 2131886408;
    public static final int open_welcome_perm_req = 2131886409;

    public static final int password_toggle_content_description = 2131886410;
    public static final int path_password_eye = 2131886411;
    public static final int path_password_eye_mask_strike_through = 2131886412;
    public static final int path_password_eye_mask_visible = 2131886413;
    public static final int path_password_strike_through = 2131886414;

    /**
     * permission_des_txt skips 2131886415.
     */
    public static final int permission_des_txt = 2131886416;

    /**
     * pipe__code_ver is 10 above permission_des_txt, and preference_copied is 34 above
     * pipe__code_ver.
     */
    public static final int pipe__code_ver = 2131886426;
    public static final int preference_copied = 2131886460;
    public static final int reissue_click_tx = 2131886461;
    public static final int rm_common_toolbar_back = 2131886465;

    public static final int search_menu_title = 2131886484;
    public static final int status_bar_notification_info_overflow = 2131886488;
    public static final int summary_collapsed_preference_list = 2131886489;

    /**
     * The four tab_ fields are consecutive, 2131886497 through 2131886500.
     */
    public static final int tab_act = 2131886497;
    public static final int tab_main = 2131886498;
    public static final int tab_news = 2131886499;
    public static final int tab_video = 2131886500;
    public static final int toast_message = 2131886504;

    /**
     * The jump of 122 from toast_message at 2131886504 to 2131886626 is the largest gap in the
     * class.
     */
    public static final int txt_logout_content1 = 2131886626;
    public static final int txt_logout_content2 = 2131886627;
    public static final int txt_logout_title1 = 2131886628;
    public static final int txt_logout_title2 = 2131886629;
    public static final int v7_preference_off = 2131886631;
    public static final int v7_preference_on = 2131886632;

    /**
     * vigame_ fields run 2131886634 to 2131886636 and web_ fields 2131886638 to 2131886640,
     * leaving 2131886633 and 2131886637 unnamed.
     */
    public static final int vigame_health_msg1 = 2131886634;
    public static final int vigame_health_msg2 = 2131886635;
    public static final int vigame_health_title = 2131886636;
    public static final int web_error_hint1 = 2131886638;
    public static final int web_error_hint2 = 2131886639;
    public static final int web_retry = 2131886640;

    static {
        // Runs once when StringIds is initialised. Reading the non-constant get_award_err from
        // another class triggers that initialisation first, so readers always see 2131886238.
        get_award_err = 2131886238;
    }
}
