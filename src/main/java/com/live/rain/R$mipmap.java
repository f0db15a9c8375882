/*
 * Holds the int IDs of mipmap image resources as public static final constants in a final class
 * with a private constructor. The values start at 0x7f0d0000 and rise by exactly one per field, in
 * the same order as the names sort, ending at 0x7f0d009c; 0x9c is 156, so the 157 constants fill
 * that range with no gaps. Only the third byte, 0x0d, sets these apart from the 0x0c values of
 * R$layout.
 */
package com.live.rain;

/**
 * As in R$layout, every field is a compile-time constant, so readers in other classes hold copies
 * of the numbers made when they were compiled, and a renamed field breaks them at build time
 * rather than at run time.
 */
public final class R$mipmap {
  /**
   * The first field takes 0x7f0d0000, so the low 16 bits of each value equal that field's position
   * counting from zero; rain_ic_launcher, the 38th field, is 0x7f0d0025, which is 37.
   */
  public static final int rain_arrow_back = 0x7f0d0000;
  
  public static final int rain_bg_match_card_free = 0x7f0d0001;
  
  public static final int rain_home_start_default_img1 = 0x7f0d0002;
  
  public static final int rain_home_start_default_img2 = 0x7f0d0003;
  
  public static final int rain_ic_anchor_action_call = 0x7f0d0004;
  
  public static final int rain_ic_anchor_action_chat = 0x7f0d0005;
  
  public static final int rain_ic_anchor_action_next = 0x7f0d0006;
  
  public static final int rain_ic_anchor_item_call = 0x7f0d0007;
  
  public static final int rain_ic_anchor_item_call_disable = 0x7f0d0008;
  
  public static final int rain_ic_anchor_item_call_free = 0x7f0d0009;
  
  public static final int rain_ic_anchor_item_diamond = 0x7f0d000a;
  
  public static final int rain_ic_anchor_like_tip = 0x7f0d000b;
  
  public static final int rain_ic_anchor_list_play = 0x7f0d000c;
  
  public static final int rain_ic_anchor_rank = 0x7f0d000d;
  
  public static final int rain_ic_anchor_select_lang = 0x7f0d000e;
  
  public static final int rain_ic_buy_vip_close = 0x7f0d000f;
  
  public static final int rain_ic_call_answer_enable = 0x7f0d0010;
  
  public static final int rain_ic_call_cancel = 0x7f0d0011;
  
  public static final int rain_ic_card_link_free = 0x7f0d0012;
  
  public static final int rain_ic_chat_block = 0x7f0d0013;
  
  public static final int rain_ic_chat_call = 0x7f0d0014;
  
  public static final int rain_ic_chat_gift = 0x7f0d0015;
  
  public static final int rain_ic_chat_gift_im = 0x7f0d0016;
  
  public static final int rain_ic_chat_head_default = 0x7f0d0017;
  
  public static final int rain_ic_chat_report = 0x7f0d0018;
  
  public static final int rain_ic_chat_send = 0x7f0d0019;
  
  public static final int rain_ic_close_buy_vip = 0x7f0d001a;
  
  public static final int rain_ic_connecting = 0x7f0d001b;
  
  public static final int rain_ic_delete_upload_photo = 0x7f0d001c;
  
  public static final int rain_ic_dialog_close_dark = 0x7f0d001d;
  
  public static final int rain_ic_diamond_balance = 0x7f0d001e;
  
  public static final int rain_ic_empty_default = 0x7f0d001f;
  
  public static final int rain_ic_free_card_num_corner = 0x7f0d0020;
  
  public static final int rain_ic_free_card_tip = 0x7f0d0021;
  
  public static final int rain_ic_gift_balance_arrow = 0x7f0d0022;
  
  public static final int rain_ic_heart_perfect_match = 0x7f0d0023;
  
  public static final int rain_ic_id_copy = 0x7f0d0024;
  
  public static final int rain_ic_launcher = 0x7f0d0025;
  
  public static final int rain_ic_launcher_right_angle = 0x7f0d0026;
  
  public static final int rain_ic_launcher_timi = 0x7f0d0027;
  
  public static final int rain_ic_like_tip = 0x7f0d0028;
  
  public static final int rain_ic_login_pwd = 0x7f0d0029;
  
  public static final int rain_ic_login_username = 0x7f0d002a;
  
  /**
   * Each tab icon comes as a _selected and an _unselect pair on adjacent values, and because
   * selected sorts first, the selected ID is always one less than its unselect partner: game is
   * 0x7f0d002b and 0x7f0d002c, video 0x7f0d0033 and 0x7f0d0034.
   */
  public static final int rain_ic_main_tab_game_selected = 0x7f0d002b;
  
  public static final int rain_ic_main_tab_game_unselect = 0x7f0d002c;
  
  public static final int rain_ic_main_tab_home_selected = 0x7f0d002d;
  
  public static final int rain_ic_main_tab_home_unselect = 0x7f0d002e;
  
  public static final int rain_ic_main_tab_mine_selected = 0x7f0d002f;
  
  public static final int rain_ic_main_tab_mine_unselect = 0x7f0d0030;
  
  public static final int rain_ic_main_tab_news_selected = 0x7f0d0031;
  
  public static final int rain_ic_main_tab_news_unselect = 0x7f0d0032;
  
  public static final int rain_ic_main_tab_video_selected = 0x7f0d0033;
  
  public static final int rain_ic_main_tab_video_unselect = 0x7f0d0034;
  
  public static final int rain_ic_match_balance_arrow = 0x7f0d0035;
  
  public static final int rain_ic_match_count_down = 0x7f0d0036;
  
  /**
   * Mic and volume each have an open and a close image; close sorts before open, so for mic
   * 0x7f0d0037 is close and 0x7f0d0038 is open, and volume follows the same pattern at 0x7f0d003c
   * and 0x7f0d003d.
   */
  public static final int rain_ic_match_mic_close = 0x7f0d0037;
  
  public static final int rain_ic_match_mic_open = 0x7f0d0038;
  
  public static final int rain_ic_match_no_matches_vip = 0x7f0d0039;
  
  public static final int rain_ic_match_pass = 0x7f0d003a;
  
  public static final int rain_ic_match_sai_hi = 0x7f0d003b;
  
  public static final int rain_ic_match_volume_close = 0x7f0d003c;
  
  public static final int rain_ic_match_volume_open = 0x7f0d003d;
  
  public static final int rain_ic_message_video_dark = 0x7f0d003e;
  
  public static final int rain_ic_message_video_white = 0x7f0d003f;
  
  public static final int rain_ic_mine_edit = 0x7f0d0040;
  
  public static final int rain_ic_mine_menu_arrow = 0x7f0d0041;
  
  public static final int rain_ic_payment_google = 0x7f0d0042;
  
  public static final int rain_ic_permission_request_audio = 0x7f0d0043;
  
  public static final int rain_ic_permission_request_camera = 0x7f0d0044;
  
  public static final int rain_ic_permission_request_storage = 0x7f0d0045;
  
  public static final int rain_ic_placeholder_avatar = 0x7f0d0046;
  
  public static final int rain_ic_sex_boy = 0x7f0d0047;
  
  public static final int rain_ic_sex_girl = 0x7f0d0048;
  
  public static final int rain_ic_star_ratingbar_normal = 0x7f0d0049;
  
  public static final int rain_ic_star_ratingbar_pressed = 0x7f0d004a;
  
  public static final int rain_ic_success_vip = 0x7f0d004b;
  
  public static final int rain_ic_tag_balance = 0x7f0d004c;
  
  public static final int rain_ic_tag_subsscribe_icon = 0x7f0d004d;
  
  public static final int rain_ic_tip_conversation = 0x7f0d004e;
  
  public static final int rain_ic_topbar_back_dark = 0x7f0d004f;
  
  public static final int rain_ic_topbar_back_white = 0x7f0d0050;
  
  public static final int rain_ic_update = 0x7f0d0051;
  
  public static final int rain_ic_upload_add = 0x7f0d0052;
  
  public static final int rain_ic_video_thumb = 0x7f0d0053;
  
  /**
   * The four _vip_desc_ constants are ordered by spelling, not by count: first 0x7f0d0054, fourth
   * 0x7f0d0055, second 0x7f0d0056, third 0x7f0d0057, so stepping through them by adding one does
   * not yield first, second, third, fourth.
   */
  public static final int rain_ic_vip_desc_first = 0x7f0d0054;
  
  public static final int rain_ic_vip_desc_fourth = 0x7f0d0055;
  
  public static final int rain_ic_vip_desc_second = 0x7f0d0056;
  
  public static final int rain_ic_vip_desc_third = 0x7f0d0057;
  
  /**
   * The same selected-before-unselect order gives 0x7f0d0058 for the selected radio image and
   * 0x7f0d0059 for the unselected one.
   */
  public static final int rain_ic_vip_radio_selected = 0x7f0d0058;
  
  public static final int rain_ic_vip_radio_unselect = 0x7f0d0059;
  
  public static final int rain_ic_warning_top_bar = 0x7f0d005a;
  
  public static final int rain_iv_account_login_bg = 0x7f0d005b;
  
  public static final int rain_iv_activity_top = 0x7f0d005c;
  
  public static final int rain_iv_back_white = 0x7f0d005d;
  
  public static final int rain_iv_bindlink_success = 0x7f0d005e;
  
  public static final int rain_iv_call_white = 0x7f0d005f;
  
  public static final int rain_iv_card_dialog_top = 0x7f0d0060;
  
  public static final int rain_iv_close_white = 0x7f0d0061;
  
  public static final int rain_iv_coin_top = 0x7f0d0062;
  
  public static final int rain_iv_daily_bonus = 0x7f0d0063;
  
  public static final int rain_iv_daily_bonus_bg = 0x7f0d0064;
  
  public static final int rain_iv_delete_account = 0x7f0d0065;
  
  public static final int rain_iv_edit_bg = 0x7f0d0066;
  
  public static final int rain_iv_free_crad_dialog_bg = 0x7f0d0067;
  
  /**
   * rain_iv_guang_1 and _2, like rain_iv_right1 to rain_iv_right4 further down, take consecutive
   * values in numeric order because their single-digit suffixes sort the same way as numbers.
   */
  public static final int rain_iv_guang_1 = 0x7f0d0068;
  
  public static final int rain_iv_guang_2 = 0x7f0d0069;
  
  public static final int rain_iv_home_call_free_bg = 0x7f0d006a;
  
  public static final int rain_iv_home_tab_bg = 0x7f0d006b;
  
  public static final int rain_iv_hua = 0x7f0d006c;
  
  public static final int rain_iv_language_select = 0x7f0d006d;
  
  public static final int rain_iv_language_unselect = 0x7f0d006e;
  
  public static final int rain_iv_link_clock = 0x7f0d006f;
  
  public static final int rain_iv_log_out = 0x7f0d0070;
  
  /**
   * rain_iv_login_bg (0x7f0d0071) and rain_iv_login_bg_2 (0x7f0d0072) are separate images with
   * separate IDs; the shorter name sorts first, so the unsuffixed one has the lower value.
   */
  public static final int rain_iv_login_bg = 0x7f0d0071;
  
  public static final int rain_iv_login_bg_2 = 0x7f0d0072;
  
  public static final int rain_iv_login_round = 0x7f0d0073;
  
  public static final int rain_iv_luck_bg = 0x7f0d0074;
  
  public static final int rain_iv_luck_vip_bg = 0x7f0d0075;
  
  public static final int rain_iv_main_middle_bg = 0x7f0d0076;
  
  public static final int rain_iv_match_bg = 0x7f0d0077;
  
  public static final int rain_iv_match_pic = 0x7f0d0078;
  
  public static final int rain_iv_match_round_bg = 0x7f0d0079;
  
  public static final int rain_iv_message_pop_bg = 0x7f0d007a;
  
  public static final int rain_iv_mine_about = 0x7f0d007b;
  
  public static final int rain_iv_mine_balance = 0x7f0d007c;
  
  public static final int rain_iv_mine_feedback = 0x7f0d007d;
  
  public static final int rain_iv_mine_phone = 0x7f0d007e;
  
  public static final int rain_iv_mine_setting = 0x7f0d007f;
  
  public static final int rain_iv_mine_top = 0x7f0d0080;
  
  public static final int rain_iv_permission_bg = 0x7f0d0081;
  
  public static final int rain_iv_play_white = 0x7f0d0082;
  
  public static final int rain_iv_pop_bg = 0x7f0d0083;
  
  public static final int rain_iv_random_match = 0x7f0d0084;
  
  public static final int rain_iv_right1 = 0x7f0d0085;
  
  public static final int rain_iv_right2 = 0x7f0d0086;
  
  public static final int rain_iv_right3 = 0x7f0d0087;
  
  public static final int rain_iv_right4 = 0x7f0d0088;
  
  public static final int rain_iv_splash = 0x7f0d0089;
  
  public static final int rain_iv_star_5 = 0x7f0d008a;
  
  public static final int rain_iv_star_click_here = 0x7f0d008b;
  
  /**
   * rain_iv_star_top_0 through _5 form a run of six values from 0x7f0d008c to 0x7f0d0091, so
   * within this file the ID for suffix n equals 0x7f0d008c plus n; for n = 3 that gives
   * 0x7f0d008f, the value of rain_iv_star_top_3. rain_iv_star_5 just above, at 0x7f0d008a, is not
   * part of that run.
   */
  public static final int rain_iv_star_top_0 = 0x7f0d008c;
  
  public static final int rain_iv_star_top_1 = 0x7f0d008d;
  
  public static final int rain_iv_star_top_2 = 0x7f0d008e;
  
  public static final int rain_iv_star_top_3 = 0x7f0d008f;
  
  public static final int rain_iv_star_top_4 = 0x7f0d0090;
  
  public static final int rain_iv_star_top_5 = 0x7f0d0091;
  
  public static final int rain_iv_tab_bg = 0x7f0d0092;
  
  public static final int rain_iv_update_bg = 0x7f0d0093;
  
  public static final int rain_iv_video_top_bg = 0x7f0d0094;
  
  public static final int rain_iv_vip_guan = 0x7f0d0095;
  
  public static final int rain_iv_vip_rights = 0x7f0d0096;
  
  public static final int rain_iv_warning_white = 0x7f0d0097;
  
  public static final int rain_login_ic_logo = 0x7f0d0098;
  
  public static final int rain_rc_ext_toggle_voice = 0x7f0d0099;
  
  public static final int rain_vip_bg = 0x7f0d009a;
  
  public static final int rain_vip_fang = 0x7f0d009b;
  
  /**
   * rc_ext_input_panel_emoji comes last only because rc sorts after every rain_ name; its value
   * 0x7f0d009c, 156, closes the range with no entries after it.
   */
  public static final int rc_ext_input_panel_emoji = 0x7f0d009c;

  /**
   * As in R$layout, the private constructor leaves the class usable only through its static
   * fields.
   */
  private R$mipmap() {
  }
}
