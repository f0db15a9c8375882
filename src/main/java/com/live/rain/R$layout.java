/*
 * Holds the int IDs of layout resources as public static final constants, one per layout name, in
 * a final class that cannot be instantiated. All values share the high bytes 0x7f0c and are listed
 * in ascending order, which here also matches the alphabetical order of the names. Nothing in the
 * class runs at load time beyond assigning these constants, and no method reads or changes them.
 */
package com.live.rain;

/**
 * Because every field is a static final int set to a literal, Java copies each value into any
 * class that reads it at compile time, so changing a number here has no effect on already compiled
 * callers until they are rebuilt too.
 */
public final class R$layout {
  /**
   * The rain_ entries run without gaps from 0x7f0c0061 here to 0x7f0c00be for
   * rain_pop_select_language: 0xbe minus 0x61 is 93, and there are 94 such constants, so each one
   * is exactly one more than the one before it.
   */
  public static final int rain_activity_about = 0x7f0c0061;
  
  public static final int rain_activity_anchor_info = 0x7f0c0062;
  
  public static final int rain_activity_anchor_media = 0x7f0c0063;
  
  public static final int rain_activity_chat_report = 0x7f0c0064;
  
  public static final int rain_activity_choose_language = 0x7f0c0065;
  
  public static final int rain_activity_conversation = 0x7f0c0066;
  
  public static final int rain_activity_feedback = 0x7f0c0067;
  
  public static final int rain_activity_link = 0x7f0c0068;
  
  public static final int rain_activity_link_phone = 0x7f0c0069;
  
  public static final int rain_activity_login = 0x7f0c006a;
  
  public static final int rain_activity_login_account = 0x7f0c006b;
  
  public static final int rain_activity_main = 0x7f0c006c;
  
  public static final int rain_activity_match = 0x7f0c006d;
  
  public static final int rain_activity_match_result = 0x7f0c006e;
  
  public static final int rain_activity_match_success = 0x7f0c006f;
  
  public static final int rain_activity_my_balance = 0x7f0c0070;
  
  public static final int rain_activity_picture = 0x7f0c0071;
  
  public static final int rain_activity_robot_call = 0x7f0c0072;
  
  public static final int rain_activity_setting = 0x7f0c0073;
  
  public static final int rain_activity_splash = 0x7f0c0074;
  
  public static final int rain_activity_upload_photo = 0x7f0c0075;
  
  public static final int rain_activity_user_info_edit = 0x7f0c0076;
  
  public static final int rain_activity_vip_center = 0x7f0c0077;
  
  public static final int rain_activity_web = 0x7f0c0078;
  
  /**
   * Fields are plain ints, so the compiler accepts any of them wherever an int ID is taken;
   * passing one of these layout values where an image ID is expected still compiles, and only the
   * 0x0c in the third byte tells it apart from the 0x0d values in R$mipmap.
   */
  public static final int rain_anim_small_gift_layout = 0x7f0c0079;
  
  public static final int rain_custom_age_view = 0x7f0c007a;
  
  public static final int rain_custom_anchor_media_view = 0x7f0c007b;
  
  public static final int rain_custom_empty_view = 0x7f0c007c;
  
  public static final int rain_custom_empty_view_small = 0x7f0c007d;
  
  public static final int rain_custom_match_avatar_view = 0x7f0c007e;
  
  public static final int rain_custom_new_message_view = 0x7f0c007f;
  
  public static final int rain_custom_no_control_video = 0x7f0c0080;
  
  public static final int rain_custom_progress_view = 0x7f0c0081;
  
  public static final int rain_custom_svga_view = 0x7f0c0082;
  
  public static final int rain_custom_top_bar = 0x7f0c0083;
  
  public static final int rain_custom_video_thumb_view = 0x7f0c0084;
  
  public static final int rain_custom_view_daily_bonus = 0x7f0c0085;
  
  public static final int rain_dialog_back_tomorrow = 0x7f0c0086;
  
  public static final int rain_dialog_bind_phone_success = 0x7f0c0087;
  
  public static final int rain_dialog_buy_bean = 0x7f0c0088;
  
  public static final int rain_dialog_buy_vip = 0x7f0c0089;
  
  public static final int rain_dialog_connecting = 0x7f0c008a;
  
  public static final int rain_dialog_daily_bonus = 0x7f0c008b;
  
  public static final int rain_dialog_daily_bonus_rewards = 0x7f0c008c;
  
  public static final int rain_dialog_date_select = 0x7f0c008d;
  
  public static final int rain_dialog_edit_nickname = 0x7f0c008e;
  
  public static final int rain_dialog_gift = 0x7f0c008f;
  
  public static final int rain_dialog_link_card_receive = 0x7f0c0090;
  
  public static final int rain_dialog_loading_progress = 0x7f0c0091;
  
  public static final int rain_dialog_lucky_vip_gift = 0x7f0c0092;
  
  public static final int rain_dialog_match_card_receive = 0x7f0c0093;
  
  public static final int rain_dialog_match_card_rule = 0x7f0c0094;
  
  public static final int rain_dialog_match_get_card = 0x7f0c0095;
  
  public static final int rain_dialog_my_balance = 0x7f0c0096;
  
  public static final int rain_dialog_no_match_vip = 0x7f0c0097;
  
  public static final int rain_dialog_payment_method = 0x7f0c0098;
  
  public static final int rain_dialog_request_permission = 0x7f0c0099;
  
  public static final int rain_dialog_reset_adjust_change = 0x7f0c009a;
  
  public static final int rain_dialog_setting_logout = 0x7f0c009b;
  
  public static final int rain_dialog_star_anchor = 0x7f0c009c;
  
  public static final int rain_dialog_star_comment = 0x7f0c009d;
  
  public static final int rain_dialog_subscribe_vip = 0x7f0c009e;
  
  public static final int rain_dialog_success_buy_vip = 0x7f0c009f;
  
  public static final int rain_dialog_update = 0x7f0c00a0;
  
  public static final int rain_dialog_upload_progress = 0x7f0c00a1;
  
  /**
   * Names sharing a prefix such as rain_fragment_ or rain_item_ sit next to each other only
   * because entries are ordered by name; their values carry no grouping beyond that order.
   */
  public static final int rain_fragment_anchor_list = 0x7f0c00a2;
  
  public static final int rain_fragment_anchor_list_explore = 0x7f0c00a3;
  
  public static final int rain_fragment_anchor_media = 0x7f0c00a4;
  
  public static final int rain_fragment_conversation = 0x7f0c00a5;
  
  public static final int rain_fragment_game_list = 0x7f0c00a6;
  
  public static final int rain_fragment_match = 0x7f0c00a7;
  
  public static final int rain_fragment_mine = 0x7f0c00a8;
  
  public static final int rain_item_anchor_explore = 0x7f0c00a9;
  
  public static final int rain_item_anchor_explore_big = 0x7f0c00aa;
  
  public static final int rain_item_anchor_explore_small = 0x7f0c00ab;
  
  public static final int rain_item_anchor_photo = 0x7f0c00ac;
  
  public static final int rain_item_app = 0x7f0c00ad;
  
  public static final int rain_item_balance = 0x7f0c00ae;
  
  public static final int rain_item_call_send_gift = 0x7f0c00af;
  
  public static final int rain_item_chat_report = 0x7f0c00b0;
  
  public static final int rain_item_daily_bonus = 0x7f0c00b1;
  
  public static final int rain_item_feedback_message = 0x7f0c00b2;
  
  public static final int rain_item_game_list = 0x7f0c00b3;
  
  public static final int rain_item_give_gift = 0x7f0c00b4;
  
  public static final int rain_item_login_select_language = 0x7f0c00b5;
  
  public static final int rain_item_match_message = 0x7f0c00b6;
  
  public static final int rain_item_pay_channel = 0x7f0c00b7;
  
  public static final int rain_item_select_lang_filter = 0x7f0c00b8;
  
  public static final int rain_item_team_text_message = 0x7f0c00b9;
  
  public static final int rain_item_upload_photo = 0x7f0c00ba;
  
  public static final int rain_item_vip_time = 0x7f0c00bb;
  
  public static final int rain_layout_app_list = 0x7f0c00bc;
  
  public static final int rain_pop_chat_more_action = 0x7f0c00bd;
  
  public static final int rain_pop_select_language = 0x7f0c00be;
  
  /**
   * From here the rc_ values are no longer consecutive: 0x7f0c00be jumps to 0x7f0c00c6, then c7 to
   * cb, cb to ef, and so on, so an rc_ ID cannot be derived by adding an offset to a neighbour.
   */
  public static final int rc_conversation_activity = 0x7f0c00c6;
  
  public static final int rc_conversation_fragment = 0x7f0c00c7;
  
  public static final int rc_conversationlist_item = 0x7f0c00cb;
  
  public static final int rc_extension_input_panel = 0x7f0c00ef;
  
  public static final int rc_gift_message_item = 0x7f0c00f5;
  
  public static final int rc_image_message_item = 0x7f0c00f6;
  
  public static final int rc_item_hq_voice_message = 0x7f0c0100;
  
  /**
   * rc_live_link_message_item is 0x7f0c010e, past 0xff, so the low part of the value has grown
   * beyond one byte here; it still fits easily in the low 16 bits shared by every constant in the
   * class.
   */
  public static final int rc_live_link_message_item = 0x7f0c010e;
  
  public static final int rc_message_item = 0x7f0c0111;
  
  public static final int rc_translate_text_message_item = 0x7f0c0127;
  
  public static final int rc_voice_record_popup = 0x7f0c0128;

  /**
   * The private constructor makes the class a pure holder of constants: no code outside can create
   * an instance, and nothing would be gained by one since every member is static.
   */
  private R$layout() {
  }
}
