/*
 * Gives each drawable resource a named int constant, so other code can refer to a drawable by
 * field name rather than by a raw number. The class holds no state and has no methods. Every
 * member is a compile-time constant, and the class can never be instantiated. The fields are
 * listed in name order, and their values rise in that same order.
 */
package com.live.rain;

/**
 * Marking the class final stops subclassing, so nothing can add members under this type.
 */
public final class R$drawable {

    /**
     * With the class final and this constructor private, no instance can exist, and the fields are
     * reached only through the class name.
     */
    private R$drawable() {
    }

    /**
     * The initializer is a constant expression, so the Java compiler copies this value into every
     * class that reads the field. If the number changes here, callers that are already compiled
     * keep the old value until they are rebuilt.
     */
    public static final int ic_launcher_foreground = 2131230853;

    /**
     * The values are not contiguous across the whole list. This one is 2131230904, which is 51
     * above the 2131230853 of the previous field. Code must not derive one id from another by
     * adding an offset.
     */
    public static final int rain_bg_anchor_item = 2131230904;

    /**
     * This value, 2131230905, is one above that of rain_bg_anchor_item. Even so, being next to
     * another value says nothing about which drawable an id names, so each use should read its own
     * field.
     */
    public static final int rain_bg_anchor_top = 2131230905;

    public static final int rain_bg_balance_item = 2131230906;

    public static final int rain_bg_black_r12 = 2131230907;

    public static final int rain_bg_black_r20 = 2131230908;

    public static final int rain_bg_black_stroke = 2131230909;

    public static final int rain_bg_black_stroke_r12 = 2131230910;

    public static final int rain_bg_black_stroke_r20 = 2131230911;

    public static final int rain_bg_bottomsheet = 2131230912;

    public static final int rain_bg_btn_disable_6 = 2131230913;

    public static final int rain_bg_btn_disable_gray_r18 = 2131230914;

    public static final int rain_bg_btn_disable_login = 2131230915;

    public static final int rain_bg_btn_empty_view = 2131230916;

    public static final int rain_bg_btn_enable_blue = 2131230917;

    public static final int rain_bg_btn_enable_blue_r18 = 2131230918;

    public static final int rain_bg_btn_enable_green = 2131230919;

    public static final int rain_bg_btn_enable_match = 2131230920;

    public static final int rain_bg_btn_enable_pink = 2131230921;

    public static final int rain_bg_btn_enable_white = 2131230922;

    public static final int rain_bg_btn_enable_white_r5 = 2131230923;

    public static final int rain_bg_btn_new_msg_view = 2131230924;

    public static final int rain_bg_btn_next = 2131230925;

    public static final int rain_bg_btn_theme_gray = 2131230926;

    public static final int rain_bg_btn_theme_green = 2131230927;

    public static final int rain_bg_btn_theme_next = 2131230928;

    public static final int rain_bg_btn_theme_yellow = 2131230929;

    public static final int rain_bg_chat_extend_func = 2131230930;

    public static final int rain_bg_chat_input_txt = 2131230931;

    public static final int rain_bg_coin_item = 2131230932;

    public static final int rain_bg_dialog_blue_black_stroke = 2131230933;

    public static final int rain_bg_dialog_white_black_stroke = 2131230934;

    public static final int rain_bg_divider_team_msg = 2131230935;

    public static final int rain_bg_fedc4_r12 = 2131230936;

    public static final int rain_bg_give_gift_dialog = 2131230937;

    public static final int rain_bg_id = 2131230938;

    public static final int rain_bg_input = 2131230939;

    public static final int rain_bg_input_account = 2131230940;

    public static final int rain_bg_item_bottom_mask_layer = 2131230941;

    public static final int rain_bg_main_tab_selected = 2131230942;

    public static final int rain_bg_main_tab_unread_count = 2131230943;

    public static final int rain_bg_match_card_count_down = 2131230944;

    public static final int rain_bg_match_info = 2131230945;

    public static final int rain_bg_match_scanning = 2131230946;

    public static final int rain_bg_match_success_page = 2131230947;

    public static final int rain_bg_matching_action = 2131230948;

    public static final int rain_bg_mine_menu = 2131230949;

    public static final int rain_bg_mine_user_avatar = 2131230950;

    public static final int rain_bg_pop_chat_more_action = 2131230951;

    /**
     * Fields whose names differ only by a suffix still have separate values. This one is
     * 2131230952, and the next is 2131230953. Swapping two similar names gives a different
     * drawable without any compile error.
     */
    public static final int rain_bg_progress_connecting = 2131230952;

    public static final int rain_bg_progress_match = 2131230953;

    public static final int rain_bg_progress_video = 2131230954;

    public static final int rain_bg_progress_video_progress = 2131230955;

    public static final int rain_bg_r10_black_30 = 2131230956;

    public static final int rain_bg_r10_black_50 = 2131230957;

    public static final int rain_bg_r10_blue = 2131230958;

    public static final int rain_bg_r10_eeeef0 = 2131230959;

    public static final int rain_bg_r10_f3f3f4 = 2131230960;

    public static final int rain_bg_r10_ff9900 = 2131230961;

    public static final int rain_bg_r12_bottom_white = 2131230962;

    public static final int rain_bg_r16_top_white = 2131230963;

    public static final int rain_bg_r16_white = 2131230964;

    public static final int rain_bg_r20_white = 2131230965;

    public static final int rain_bg_r8_white_20 = 2131230966;

    public static final int rain_bg_r99_005cf3 = 2131230967;

    public static final int rain_bg_r99_96a9bb = 2131230968;

    public static final int rain_bg_r99_blue = 2131230969;

    public static final int rain_bg_r99_dcdde1 = 2131230970;

    public static final int rain_bg_r99_f75555 = 2131230971;

    public static final int rain_bg_radius_r99_black = 2131230972;

    public static final int rain_bg_selector_btn_blue = 2131230973;

    public static final int rain_bg_selector_btn_white = 2131230974;

    public static final int rain_bg_selector_give_item = 2131230975;

    public static final int rain_bg_send_gift_msg = 2131230976;

    public static final int rain_bg_sex_boy = 2131230977;

    public static final int rain_bg_sex_girl = 2131230978;

    public static final int rain_bg_top_mask_layer = 2131230979;

    public static final int rain_bg_top_shadow = 2131230980;

    public static final int rain_bg_vip_item = 2131230981;

    public static final int rain_bg_vip_item_allround = 2131230982;

    public static final int rain_bg_vip_yellow_gradient_gift = 2131230983;

    public static final int rain_bg_white_black_stroke = 2131230984;

    public static final int rain_bg_white_black_stroke_12 = 2131230985;

    public static final int rain_bg_white_black_stroke_6 = 2131230986;

    public static final int rain_bg_white_black_stroke_bottom1 = 2131230987;

    public static final int rain_bg_white_black_stroke_bottom_radius = 2131230988;

    public static final int rain_bg_yellow_black_stroke_6 = 2131230989;

    public static final int rain_ic_close = 2131230990;

    public static final int rain_ic_launcher_background = 2131230991;

    public static final int rain_ic_match_mic_state = 2131230992;

    public static final int rain_ic_match_volume_state = 2131230993;

    public static final int rain_ic_vip_radio_state = 2131230994;

    /**
     * This field, at 2131230995, ends a run of consecutive values that starts at 2131230904 with
     * rain_bg_anchor_item. That run covers 92 fields, since 2131230995 minus 2131230904 is 91.
     */
    public static final int rain_login_bg_login = 2131230995;

    /**
     * This value, 2131231117, is 122 above the 2131230995 just before it, so the rc_ fields begin
     * a new run of values.
     */
    public static final int rc_ext_voice_input_btn = 2131231117;

    public static final int rc_ext_voice_touched_button = 2131231118;

    /**
     * This value, 2131231141, is 23 above 2131231118, so it is another break in the numbering.
     * Only the pairs within the rc_ group are consecutive.
     */
    public static final int rc_ic_bubble_left = 2131231141;

    public static final int rc_ic_bubble_right = 2131231142;

    /**
     * This value, 2131231281, is 139 above the 2131231142 of the previous field.
     */
    public static final int rc_voice_record_popup_bg = 2131231281;

    /**
     * The shape_ fields form one consecutive run from 2131231310 to 2131231331. That is 22 fields,
     * since the difference between the two ends is 21.
     */
    public static final int shape_272328_r24 = 2131231310;

    public static final int shape_727073 = 2131231311;

    public static final int shape_939193_r12 = 2131231312;

    public static final int shape_black_top_r20 = 2131231313;

    public static final int shape_blue_theme = 2131231314;

    public static final int shape_d4d4d4_r12 = 2131231315;

    public static final int shape_dot_busy_black = 2131231316;

    public static final int shape_dot_busy_white = 2131231317;

    public static final int shape_dot_offline_black = 2131231318;

    public static final int shape_dot_offline_white = 2131231319;

    public static final int shape_dot_online_black = 2131231320;

    public static final int shape_dot_online_white = 2131231321;

    public static final int shape_f3f3f4 = 2131231322;

    public static final int shape_fa29c0 = 2131231323;

    public static final int shape_ffdd94_fa897b = 2131231324;

    public static final int shape_iv_dialog_bg_r16 = 2131231325;

    public static final int shape_iv_dialog_bg_top16 = 2131231326;

    public static final int shape_red_theme = 2131231327;

    public static final int shape_red_theme_r99 = 2131231328;

    public static final int shape_round_red = 2131231329;

    public static final int shape_sllow_permission = 2131231330;

    /**
     * All 120 constants here rise strictly in value, so they are all distinct. Because each is a
     * compile-time constant, any of them can serve as a case label in a switch over a drawable id
     * without causing a duplicate-label compile error.
     */
    public static final int shape_video_bg = 2131231331;
}
