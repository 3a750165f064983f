package com.tnkfactory.ad.rwddaum;

public final class R {

    private R() {}

    public static final class color {

        private color() {}

        public static int com_tnk_tc_selector_category = 2131099804;

        public static int tnk_color_background_secondary = 2131100894;

        public static int tnk_color_daum_bubble_bg = 2131100897;

        public static int tnk_daum_gray_000 = 2131100939;

        public static int tnk_daum_ic_placement_more = 2131100940;

        public static int tnk_daum_ic_quarternary = 2131100941;

        public static int tnk_daum_info_box_bg = 2131100942;

        public static int tnk_daum_on_slot = 2131100943;

        public static int tnk_daum_point_activity_bg = 2131100944;

        public static int tnk_daum_text_quarternary = 2131100945;
    }

    public static final class drawable {

        private drawable() {}

        public static int com_pay_plau_red_dot = 2131231031;

        public static int com_pay_plus_ad_icon_bg = 2131231032;

        public static int com_pay_plus_ad_more = 2131231033;

        public static int com_pay_plus_ad_more_2 = 2131231034;

        public static int com_pay_plus_home_placement_reload_icon = 2131231036;

        public static int com_pay_plus_indicator_dot_off = 2131231037;

        public static int com_pay_plus_indicator_dot_on = 2131231038;

        public static int com_pay_plus_rect_bottom_r15_bg_basic = 2131231043;

        public static int com_pay_plus_rect_r10_secondary = 2131231044;

        public static int com_pay_plus_rect_r15_bg_basic = 2131231045;

        public static int com_pay_plus_rect_r30_basic = 2131231046;

        public static int com_pay_plus_rect_r30_secondary = 2131231047;

        public static int com_pay_plus_rect_r32_top = 2131231048;

        public static int com_pay_plus_rect_top_r15_bg_basic = 2131231049;

        public static int com_pay_plus_reload_point = 2131231050;

        public static int com_pay_plus_welcome_logo = 2131231052;

        public static int com_tnk_category_rv_bg = 2131231055;

        public static int com_tnk_offerwall_adlist_join_item_remain_day_bg = 2131231066;

        public static int com_tnk_offerwall_bg_selector_type = 2131231073;

        public static int com_tnk_offerwall_bg_type_off = 2131231074;

        public static int com_tnk_offerwall_bg_type_on = 2131231075;

        public static int com_tnk_offerwall_curation_1_icon_bg_daum = 2131231103;

        public static int com_tnk_offerwall_join_multi_item_count_icon_bg = 2131231124;

        public static int com_tnk_offerwall_loading_1 = 2131231128;

        public static int com_tnk_offerwall_multi_join_text_box_l = 2131231130;

        public static int com_tnk_offerwall_multi_join_text_box_r = 2131231133;

        public static int com_tnk_offerwall_webview_back = 2131231162;

        public static int com_tnk_tab_bg_underbar = 2131231179;

        public static int com_tnk_tab_bg_underbar_off = 2131231180;

        public static int com_tnk_tab_bg_underbar_on = 2131231181;

        public static int payplus_timer_bg_gradiant = 2131231984;

        public static int payplus_timer_bg_gradiant_inner_mask = 2131231985;

        public static int payplus_timer_bg_gradiant_out_mask = 2131231986;
    }

    public static final class id {

        private id() {}

        public static int ad_item = 2131361889;

        public static int btn_reload = 2131362024;

        public static int cl_background = 2131362096;

        public static int cl_content = 2131362097;

        public static int cl_earn_point = 2131362098;

        public static int cl_guest = 2131362099;

        public static int cl_header = 2131362100;

        public static int cl_login = 2131362102;

        public static int cl_member = 2131362103;

        public static int cl_test_item = 2131362104;

        public static int cl_wv_header = 2131362105;

        public static int com_rwd_daum_cl_earn_event_confirm_tv = 2131362131;

        public static int com_rwd_daum_cl_earn_event_more_icon = 2131362132;

        public static int com_rwd_daum_cl_earn_event_more_tv = 2131362133;

        public static int com_rwd_daum_cl_earn_event_point = 2131362134;

        public static int com_rwd_daum_cl_earn_event_point_close = 2131362135;

        public static int com_rwd_daum_cl_earn_event_point_icon = 2131362136;

        public static int com_rwd_daum_cl_earn_event_point_script_1_tv = 2131362137;

        public static int com_rwd_daum_cl_earn_event_point_script_2_tv = 2131362138;

        public static int com_rwd_daum_cl_earn_event_point_tv = 2131362139;

        public static int com_rwd_daum_cl_loading = 2131362140;

        public static int com_rwd_plus_join_divider = 2131362151;

        public static int com_rwd_plus_join_script_1 = 2131362152;

        public static int com_rwd_plus_join_script_2 = 2131362153;

        public static int com_rwd_plus_login_close = 2131362154;

        public static int com_rwd_plus_login_webview = 2131362155;

        public static int com_rwd_plus_menu_alliance = 2131362156;

        public static int com_rwd_plus_menu_alliance_arrow = 2131362157;

        public static int com_rwd_plus_menu_alliance_icon = 2131362158;

        public static int com_rwd_plus_menu_alliance_layout = 2131362159;

        public static int com_rwd_plus_menu_header_back = 2131362160;

        public static int com_rwd_plus_menu_header_close = 2131362161;

        public static int com_rwd_plus_menu_header_help = 2131362162;

        public static int com_rwd_plus_menu_header_title = 2131362163;

        public static int com_rwd_plus_menu_join_dt = 2131362164;

        public static int com_rwd_plus_menu_kakao_user_info = 2131362165;

        public static int com_rwd_plus_menu_logout = 2131362166;

        public static int com_rwd_plus_menu_logout_arrow = 2131362167;

        public static int com_rwd_plus_menu_logout_icon = 2131362168;

        public static int com_rwd_plus_menu_logout_layout = 2131362169;

        public static int com_rwd_plus_menu_move_to_pay_app = 2131362170;

        public static int com_rwd_plus_menu_partner = 2131362171;

        public static int com_rwd_plus_menu_partner_arrow = 2131362172;

        public static int com_rwd_plus_menu_partner_icon = 2131362173;

        public static int com_rwd_plus_menu_partner_layout = 2131362174;

        public static int com_rwd_plus_menu_phone_number = 2131362175;

        public static int com_rwd_plus_menu_remove = 2131362176;

        public static int com_rwd_plus_menu_remove_arrow = 2131362177;

        public static int com_rwd_plus_menu_remove_icon = 2131362178;

        public static int com_rwd_plus_menu_remove_layout = 2131362179;

        public static int com_rwd_plus_menu_save_point = 2131362180;

        public static int com_rwd_plus_menu_save_point_arrow = 2131362181;

        public static int com_rwd_plus_menu_save_point_icon = 2131362182;

        public static int com_rwd_plus_menu_save_point_layout = 2131362183;

        public static int com_rwd_plus_menu_script_21 = 2131362184;

        public static int com_rwd_plus_menu_script_24 = 2131362185;

        public static int com_rwd_plus_menu_script_icon = 2131362186;

        public static int com_rwd_plus_menu_terms = 2131362187;

        public static int com_rwd_plus_menu_terms_arrow = 2131362188;

        public static int com_rwd_plus_menu_terms_icon = 2131362189;

        public static int com_rwd_plus_menu_terms_layout = 2131362190;

        public static int com_rwd_plus_menu_tv_cnt = 2131362191;

        public static int com_rwd_plus_message_toast = 2131362192;

        public static int com_rwd_plus_message_toast_tv = 2131362193;

        public static int com_rwd_plus_top_bar = 2131362199;

        public static int com_rwd_plus_welcome_close = 2131362209;

        public static int com_rwd_plus_welcome_coin = 2131362210;

        public static int com_rwd_plus_welcome_confirm = 2131362211;

        public static int com_rwd_plus_welcome_message = 2131362213;

        public static int com_rwd_plus_welcome_message_toast = 2131362215;

        public static int com_rwd_plus_welcome_user_info = 2131362217;

        public static int com_rwd_save_point_comma = 2131362218;

        public static int com_rwd_save_point_comma2 = 2131362219;

        public static int com_tnk_ad_placement_view_page_item_list = 2131362223;

        public static int com_tnk_daum_cl_bottom_more = 2131362226;

        public static int com_tnk_daum_copyright = 2131362227;

        public static int com_tnk_daum_tv_bottom_more_icon = 2131362228;

        public static int com_tnk_daum_tv_bottom_more_script = 2131362229;

        public static int com_tnk_loading_animation = 2131362231;

        public static int com_tnk_off_ad_list_top_button = 2131362242;

        public static int com_tnk_off_cps_heart = 2131362252;

        public static int com_tnk_off_cps_ll_search_input = 2131362254;

        public static int com_tnk_off_cps_search_filter = 2131362267;

        public static int com_tnk_off_curation_ll_campaign = 2131362281;

        public static int com_tnk_off_detail_confirm = 2131362306;

        public static int com_tnk_off_detail_ll_campaign = 2131362314;

        public static int com_tnk_off_detail_ll_reward = 2131362315;

        public static int com_tnk_off_header_cl_top = 2131362340;

        public static int com_tnk_off_header_close = 2131362341;

        public static int com_tnk_off_header_earn_point = 2131362342;

        public static int com_tnk_off_header_earn_point_icon = 2131362343;

        public static int com_tnk_off_header_earn_point_sc = 2131362344;

        public static int com_tnk_off_header_earn_point_sc2 = 2131362345;

        public static int com_tnk_off_header_earn_point_unit = 2131362346;

        public static int com_tnk_off_header_iv_my = 2131362347;

        public static int com_tnk_off_header_rv_type = 2131362348;

        public static int com_tnk_off_header_rwd_plus_divider = 2131362349;

        public static int com_tnk_off_header_rwd_plus_header_sticky = 2131362350;

        public static int com_tnk_off_header_rwd_plus_menu_point = 2131362351;

        public static int com_tnk_off_header_tv_close = 2131362352;

        public static int com_tnk_off_header_tv_cnt = 2131362353;

        public static int com_tnk_off_header_tv_help = 2131362354;

        public static int com_tnk_off_header_tv_join_icon = 2131362355;

        public static int com_tnk_off_header_tv_join_message = 2131362356;

        public static int com_tnk_off_header_tv_join_point = 2131362357;

        public static int com_tnk_off_header_tv_join_unit = 2131362358;

        public static int com_tnk_off_header_tv_my = 2131362359;

        public static int com_tnk_off_header_tv_title = 2131362360;

        public static int com_tnk_off_item_campaign = 2131362366;

        public static int com_tnk_off_item_complete = 2131362367;

        public static int com_tnk_off_item_cps_prd_dc = 2131362368;

        public static int com_tnk_off_item_cps_prd_price = 2131362369;

        public static int com_tnk_off_item_disable = 2131362370;

        public static int com_tnk_off_item_divider = 2131362371;

        public static int com_tnk_off_item_icon = 2131362372;

        public static int com_tnk_off_item_icon_new = 2131362373;

        public static int com_tnk_off_item_image = 2131362374;

        public static int com_tnk_off_item_image_layout = 2131362375;

        public static int com_tnk_off_item_multi_reward_text = 2131362376;

        public static int com_tnk_off_item_org_pnt_amt = 2131362377;

        public static int com_tnk_off_item_point = 2131362378;

        public static int com_tnk_off_item_sub_title = 2131362381;

        public static int com_tnk_off_item_title = 2131362382;

        public static int com_tnk_off_item_unit = 2131362383;

        public static int com_tnk_off_item_unit_icon = 2131362384;

        public static int com_tnk_off_join_script = 2131362389;

        public static int com_tnk_off_ll_page_control = 2131362394;

        public static int com_tnk_off_login_script_1 = 2131362396;

        public static int com_tnk_off_login_script_2 = 2131362397;

        public static int com_tnk_off_login_script_arrow = 2131362398;

        public static int com_tnk_off_move_to_kakao_pay = 2131362399;

        public static int com_tnk_off_multi_join_item_campaign = 2131362401;

        public static int com_tnk_off_multi_join_item_complete = 2131362402;

        public static int com_tnk_off_multi_join_item_complete_count = 2131362403;

        public static int com_tnk_off_multi_join_item_icon = 2131362404;

        public static int com_tnk_off_multi_join_item_icon_cv = 2131362405;

        public static int com_tnk_off_multi_join_item_icon_layout = 2131362406;

        public static int com_tnk_off_multi_join_item_multi_reward_text = 2131362407;

        public static int com_tnk_off_multi_join_item_pay_count = 2131362408;

        public static int com_tnk_off_multi_join_item_point = 2131362409;

        public static int com_tnk_off_multi_join_item_remain_day = 2131362410;

        public static int com_tnk_off_multi_join_item_size = 2131362411;

        public static int com_tnk_off_multi_join_item_start_date = 2131362412;

        public static int com_tnk_off_multi_join_item_title = 2131362413;

        public static int com_tnk_off_multi_join_item_unit = 2131362414;

        public static int com_tnk_off_multi_join_item_unit_icon = 2131362415;

        public static int com_tnk_off_multi_join_progress_bg = 2131362416;

        public static int com_tnk_off_network_error = 2131362429;

        public static int com_tnk_off_rv_category = 2131362439;

        public static int com_tnk_off_rv_filter = 2131362440;

        public static int com_tnk_off_rv_popular_list = 2131362442;

        public static int com_tnk_off_rv_search_keyword = 2131362443;

        public static int com_tnk_off_rv_search_result = 2131362447;

        public static int com_tnk_off_rwd_earn_point = 2131362448;

        public static int com_tnk_off_rwd_earn_point_unit = 2131362449;

        public static int com_tnk_off_rwd_join_earn_point_icon = 2131362450;

        public static int com_tnk_off_rwd_join_script_1 = 2131362451;

        public static int com_tnk_off_vp_popular_list = 2131362466;

        public static int com_tnk_off_welcome_contents = 2131362467;

        public static int com_tnk_offerwall_daum_header_back = 2131362469;

        public static int com_tnk_offerwall_item_icon_bg = 2131362470;

        public static int com_tnk_offerwall_item_icon_cv = 2131362471;

        public static int com_tnk_offerwall_item_image_layout = 2131362473;

        public static int com_tnk_offerwall_item_image_layout_bg = 2131362474;

        public static int com_tnk_offerwall_more = 2131362477;

        public static int com_tnk_offerwall_more_icon = 2131362478;

        public static int com_tnk_offerwall_more_text = 2131362479;

        public static int com_tnk_progress_circular = 2131362481;

        public static int com_tnk_rwd_cps_sort = 2131362482;

        public static int com_tnk_rwd_kakao_logo_1 = 2131362483;

        public static int com_tnk_rwd_plus_coin_icon = 2131362484;

        public static int com_tnk_rwd_plus_guideline = 2131362485;

        public static int com_tnk_tv_number = 2131362487;

        public static int divider = 2131362568;

        public static int gl_title = 2131362855;

        public static int iv_earn_point_reload = 2131362941;

        public static int ll_roll_animation = 2131362974;

        public static int rv_event_list = 2131363265;

        public static int rv_roll_animation1 = 2131363266;

        public static int rv_roll_animation2 = 2131363267;

        public static int rv_roll_animation3 = 2131363268;

        public static int rv_roll_animation4 = 2131363269;

        public static int rv_roll_animation5 = 2131363270;

        public static int rv_roll_animation6 = 2131363271;

        public static int rv_roll_animation7 = 2131363272;

        public static int rv_roll_animation8 = 2131363273;

        public static int rv_roll_animation9 = 2131363274;

        public static int rwd_plus_ad_content_webview = 2131363275;

        public static int rwd_plus_ad_content_webview_container = 2131363276;

        public static int rwd_plus_ad_on_progress = 2131363277;

        public static int rwd_plus_ad_pay_complete = 2131363278;

        public static int rwd_plus_ad_progress_circular = 2131363279;

        public static int rwd_plus_ad_result_icon = 2131363280;

        public static int rwd_plus_ad_result_text = 2131363281;

        public static int rwd_plus_ad_timer = 2131363282;

        public static int rwd_plus_ad_timer_bg = 2131363283;

        public static int rwd_plus_ad_timer_bg_img = 2131363284;

        public static int rwd_plus_ad_timer_bg_inner_mask = 2131363285;

        public static int rwd_plus_ad_timer_bg_out_mask = 2131363286;

        public static int rwd_plus_ad_timer_script = 2131363287;

        public static int rwd_plus_ad_tooltip_arrow = 2131363288;

        public static int rwd_plus_already_payed = 2131363289;

        public static int rwd_plus_detail_close = 2131363290;

        public static int rwd_plus_iv_back = 2131363291;

        public static int rwd_plus_network_error = 2131363292;

        public static int rwd_plus_result = 2131363293;

        public static int rwd_plus_tooltip = 2131363294;

        public static int rwd_plus_tooltip_script = 2131363295;

        public static int rwd_plus_tv_title = 2131363296;

        public static int rwd_plus_webview_event_board = 2131363297;

        public static int rwd_plus_webview_header = 2131363298;

        public static int tnk_placement_view_tv_title = 2131363537;

        public static int tnk_tv_page_position = 2131363565;

        public static int tnk_tv_page_position_icon = 2131363566;

        public static int tnk_tv_page_position_max = 2131363568;

        public static int tv_content_title = 2131363610;

        public static int tv_done = 2131363611;

        public static int tv_earn_point_icon = 2131363612;

        public static int tv_earn_point_icon_w = 2131363613;

        public static int tv_earn_point_sc1 = 2131363614;

        public static int tv_earn_point_sc2 = 2131363615;

        public static int tv_login = 2131363618;

        public static int tv_menu_name = 2131363619;

        public static int tv_negative = 2131363621;

        public static int tv_point_script = 2131363622;

        public static int tv_positive = 2131363623;

        public static int tv_script = 2131363624;

        public static int tv_success = 2131363625;

        public static int tv_test_item_desc = 2131363626;

        public static int tv_test_item_title = 2131363627;

        public static int tv_title = 2131363628;

        public static int tv_welcome_1 = 2131363629;

        public static int tv_welcome_2_1 = 2131363630;

        public static int tv_welcome_2_2 = 2131363631;

        public static int tv_welcome_2_3 = 2131363632;

        public static int v_is_new = 2131363646;

        public static int v_test_item_icon = 2131363647;

        public static int v_wv_close = 2131363648;

        public static int wv_aditem = 2131363758;

        public static int wv_login_webview = 2131363759;
    }

    public static final class layout {

        private layout() {}

        public static int activity_rwd_bridge = 2131558433;

        public static int activity_rwd_daum = 2131558434;

        public static int com_tnk_ad_placement_carousel_layout_daum = 2131558476;

        public static int com_tnk_ad_placement_feed_layout_daum = 2131558478;

        public static int com_tnk_ad_placement_list_layout_daum = 2131558479;

        public static int com_tnk_ad_placement_list_nor_layout_daum = 2131558480;

        public static int com_tnk_ad_placement_scroll_layout_daum = 2131558482;

        public static int com_tnk_ad_placement_view_carousel_item = 2131558483;

        public static int com_tnk_ad_placement_view_page_item_daum = 2131558485;

        public static int com_tnk_daum_menu = 2131558487;

        public static int com_tnk_daum_row_copyright = 2131558488;

        public static int com_tnk_offerwall_adlist_cps_basic_daum = 2131558493;

        public static int com_tnk_offerwall_adlist_cps_favorite = 2131558494;

        public static int com_tnk_offerwall_adlist_multi_join_item = 2131558511;

        public static int com_tnk_offerwall_curation_control_primary_daum = 2131558538;

        public static int com_tnk_offerwall_daum_header = 2131558544;

        public static int com_tnk_offerwall_filter_dialog = 2131558555;

        public static int com_tnk_offerwall_header_category_item = 2131558558;

        public static int com_tnk_offerwall_header_dummy = 2131558559;

        public static int com_tnk_offerwall_header_type_item = 2131558561;

        public static int com_tnk_offerwall_placement_feed_item = 2131558576;

        public static int com_tnk_offerwall_placement_list_item = 2131558578;

        public static int com_tnk_offerwall_welcome = 2131558581;

        public static int com_tnk_offerwall_welcome_login = 2131558582;

        public static int com_tnk_roll_animation_num = 2131558583;

        public static int com_tnk_row_daum_bottom = 2131558584;

        public static int com_tnk_row_daum_placement = 2131558585;

        public static int com_tnk_row_event_footer = 2131558586;

        public static int com_tnk_row_event_header = 2131558587;

        public static int com_tnk_row_login_off = 2131558588;

        public static int com_tnk_row_login_on = 2131558589;

        public static int com_tnk_row_tnk_event_item = 2131558590;

        public static int com_tnk_rwd_plus_kakao_login = 2131558591;

        public static int dialog_payplus_ad_content = 2131558623;
    }

    public static final class style {

        private style() {}

        public static int Base_Theme_Tnk_rwd_plus = 2132017290;

        public static int Base_Theme_Tnk_rwd_plus_ad_activity = 2132017291;

        public static int CustomAlertDialog = 2132017487;

        public static int TnkRwdAlertDialog = 2132018117;

        public static int TnkRwdLoadingDialog = 2132018118;

        public static int com_tnk_off_dialog_content_text = 2132018536;

        public static int com_tnk_off_event_disable_today_check_icon = 2132018537;

        public static int com_tnk_off_rwd_plus_edt_1 = 2132018538;

        public static int com_tnk_off_rwd_plus_h1 = 2132018539;

        public static int com_tnk_off_rwd_plus_h1b = 2132018540;

        public static int com_tnk_off_rwd_plus_h2 = 2132018541;

        public static int com_tnk_off_rwd_plus_h2b = 2132018542;

        public static int com_tnk_off_rwd_plus_h3 = 2132018543;

        public static int com_tnk_off_rwd_plus_h3b = 2132018544;

        public static int com_tnk_off_rwd_plus_h4 = 2132018545;

        public static int com_tnk_off_rwd_plus_h4b = 2132018546;

        public static int com_tnk_off_rwd_plus_h5 = 2132018547;

        public static int com_tnk_off_rwd_plus_h5b = 2132018548;

        public static int com_tnk_offerwall_message_1 = 2132018549;

        public static int com_tnk_offerwall_message_2 = 2132018550;

        public static int com_tnk_offerwall_message_3 = 2132018551;

        public static int tnk_action_arrow = 2132018553;

        public static int tnk_action_complete = 2132018554;

        public static int tnk_action_count = 2132018555;

        public static int tnk_action_count_script = 2132018556;

        public static int tnk_action_icon = 2132018557;

        public static int tnk_action_name = 2132018558;

        public static int tnk_action_point = 2132018559;

        public static int tnk_ad_detail_confirm_bold = 2132018560;

        public static int tnk_ad_detail_confirm_campaign = 2132018561;

        public static int tnk_ad_detail_confirm_unit = 2132018562;

        public static int tnk_ad_detail_contents_1 = 2132018563;

        public static int tnk_ad_detail_contents_2 = 2132018564;

        public static int tnk_ad_detail_text_1 = 2132018565;

        public static int tnk_ad_detail_text_1_alpha = 2132018566;

        public static int tnk_ad_detail_text_1_bold = 2132018567;

        public static int tnk_ad_detail_text_1_gray = 2132018568;

        public static int tnk_ad_list_curation_idx = 2132018569;

        public static int tnk_ad_list_text_1 = 2132018570;

        public static int tnk_ad_list_text_1_alpha = 2132018571;

        public static int tnk_ad_list_text_1_bold = 2132018572;

        public static int tnk_ad_list_text_1_gray = 2132018573;

        public static int tnk_ad_list_text_1_small = 2132018574;

        public static int tnk_ad_list_text_cps_amount = 2132018575;

        public static int tnk_ad_list_text_cps_complete = 2132018576;

        public static int tnk_ad_list_text_cps_dc = 2132018577;

        public static int tnk_ad_list_title_1 = 2132018578;

        public static int tnk_ad_list_title_2 = 2132018579;

        public static int tnk_clickable_1 = 2132018580;

        public static int tnk_clickable_2 = 2132018581;

        public static int tnk_detail_header_1 = 2132018582;

        public static int tnk_detail_header_2 = 2132018583;

        public static int tnk_full_screen_dialog = 2132018584;

        public static int tnk_header_category = 2132018585;

        public static int tnk_header_category_selected = 2132018586;

        public static int tnk_header_filter = 2132018587;

        public static int tnk_header_filter_selected = 2132018588;

        public static int tnk_header_style = 2132018589;

        public static int tnk_header_title = 2132018590;

        public static int tnk_header_tooltip = 2132018591;

        public static int tnk_header_tooltip_right = 2132018592;

        public static int tnk_join_list_script_name = 2132018593;

        public static int tnk_join_list_script_value = 2132018595;

        public static int tnk_my_tab = 2132018596;

        public static int tnk_point_icon_1 = 2132018597;

        public static int tnk_point_icon_2 = 2132018598;

        public static int tnk_point_icon_3 = 2132018599;

        public static int tnk_point_icon_3_inverse = 2132018600;

        public static int tnk_rwd_plus_store_list_affiliate = 2132018601;

        public static int tnk_rwd_style = 2132018602;
    }
}
