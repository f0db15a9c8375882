/*
 * Holds a table of int constants, one per named string resource, in the numeric form Android uses
 * for resource identifiers, which a lookup such as Resources.getString(int) resolves to text for
 * the current locale. There is no logic or mutable state: the class holds only static final int
 * fields initialised from literals, plus a private constructor. Each field is therefore a
 * compile-time constant, so its value is copied into any Java code that reads it when that code is
 * compiled. Changing a value here does not reach callers that were compiled earlier until they are
 * rebuilt. Fields are declared in alphabetical order of their names, and their values rise in that
 * same order with occasional gaps.
 */
package app.rong.imkit;

/**
 * Declared final so no subclass can be made of this holder; together with the private constructor,
 * the class serves only as a namespace for the identifier constants below.
 */
public final class R$string {

		/**
		 * Because these fields are constant expressions, Java allows them as case labels in a
		 * switch and folds them into callers at compile time. All values start with 0x7f, so the
		 * sign bit is clear and each one is a positive int; ordinary signed comparisons order them
		 * the same way as the hex literals.
		 */
		public static final int rc_ac_file_download_open_file_btn = 0x7f1000af;

		public static final int rc_ac_file_download_open_file_direct_btn = 0x7f1000b0;

		public static final int rc_ac_file_download_preview = 0x7f1000b1;

		public static final int rc_ac_file_download_progress_pause = 0x7f1000b2;

		public static final int rc_ac_file_download_progress_tv = 0x7f1000b3;

		public static final int rc_ac_file_download_request_permission = 0x7f1000b4;

		public static final int rc_ac_file_preview_begin_download = 0x7f1000b5;

		public static final int rc_ac_file_preview_can_not_open_file = 0x7f1000b6;

		public static final int rc_ac_file_preview_download_cancel = 0x7f1000b7;

		public static final int rc_ac_file_preview_download_error = 0x7f1000b8;

		public static final int rc_ac_file_preview_download_resume = 0x7f1000b9;

		public static final int rc_ac_file_preview_downloaded = 0x7f1000ba;

		public static final int rc_ac_file_url_error = 0x7f1000bb;

		/**
		 * The rc_action_bar_back and rc_action_bar_ok entries are separate resources from
		 * rc_cancel, rc_confirm and rc_dialog_ok further down. Editing the text behind one of them
		 * does not change the others, even where the wording might match.
		 */
		public static final int rc_action_bar_back = 0x7f1000bc;

		public static final int rc_action_bar_ok = 0x7f1000bd;

		public static final int rc_admin_recalled_message = 0x7f1000be;

		public static final int rc_afternoon_format = 0x7f1000bf;

		/**
		 * The permission entries keep the exact upper-case spelling of each permission in the
		 * field name. Any code that picks one by name must match that casing exactly, because Java
		 * field names are case-sensitive.
		 */
		public static final int rc_android_permission_ACCESS_BACKGROUND_LOCATION = 0x7f1000c0;

		public static final int rc_android_permission_ACCESS_COARSE_LOCATION = 0x7f1000c1;

		public static final int rc_android_permission_ACCESS_FINE_LOCATION = 0x7f1000c2;

		/**
		 * The value jumps from 0x7f1000c2 to 0x7f1000c4 here and again to 0x7f1000c6 on the next
		 * entry. The permission block is therefore not a dense numeric range, and no identifier
		 * should be computed by adding an offset to a neighbour.
		 */
		public static final int rc_android_permission_BLUETOOTH_CONNECT = 0x7f1000c4;

		public static final int rc_android_permission_CAMERA = 0x7f1000c6;

		public static final int rc_android_permission_PROCESS_OUTGOING_CALLS = 0x7f1000c7;

		public static final int rc_android_permission_READ_EXTERNAL_STORAGE = 0x7f1000c8;

		public static final int rc_android_permission_READ_PHONE_STATE = 0x7f1000c9;

		public static final int rc_android_permission_RECORD_AUDIO = 0x7f1000ca;

		public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE = 0x7f1000cb;

		public static final int rc_authorities_fileprovider = 0x7f1000cc;

		public static final int rc_blacklist_prompt = 0x7f1000cd;

		public static final int rc_cancel = 0x7f1000ce;

		public static final int rc_choose_members = 0x7f1000cf;

		public static final int rc_clear = 0x7f1000d0;

		public static final int rc_click_to_play = 0x7f1000d1;

		public static final int rc_click_to_view = 0x7f1000d2;

		public static final int rc_combine_and = 0x7f1000d3;

		public static final int rc_combine_chat_history = 0x7f1000d4;

		public static final int rc_combine_forwarding = 0x7f1000d5;

		public static final int rc_combine_group_chat = 0x7f1000d6;

		public static final int rc_combine_history_deleted = 0x7f1000d7;

		public static final int rc_combine_stepwise_forwarding = 0x7f1000d8;

		public static final int rc_combine_the_group_chat_of = 0x7f1000d9;

		public static final int rc_combine_unsupported = 0x7f1000da;

		public static final int rc_combine_unsupported_step = 0x7f1000db;

		public static final int rc_combine_webview_download_failed = 0x7f1000dc;

		public static final int rc_combine_webview_loading = 0x7f1000dd;

		public static final int rc_confirm = 0x7f1000de;

		public static final int rc_conversation_list_dialog_cancel_top = 0x7f1000df;

		public static final int rc_conversation_list_dialog_remove = 0x7f1000e0;

		public static final int rc_conversation_list_dialog_set_top = 0x7f1000e1;

		public static final int rc_conversation_list_empty_prompt = 0x7f1000e2;

		public static final int rc_conversation_list_notice_connecting = 0x7f1000e3;

		public static final int rc_conversation_list_notice_disconnect = 0x7f1000e4;

		public static final int rc_conversation_list_notice_kicked = 0x7f1000e5;

		public static final int rc_conversation_list_notice_network_unavailable = 0x7f1000e6;

		public static final int rc_conversation_list_notice_proxy_unavailable = 0x7f1000e7;

		public static final int rc_conversation_list_popup_cancel_top = 0x7f1000e8;

		public static final int rc_conversation_list_popup_set_top = 0x7f1000e9;

		public static final int rc_conversation_list_title = 0x7f1000ea;

		public static final int rc_conversation_remote_side_is_typing = 0x7f1000eb;

		public static final int rc_conversation_remote_side_speaking = 0x7f1000ec;

		/**
		 * The rc_conversation_summary_content_ entries and the rc_message_content_ entries have
		 * the same fourteen suffixes (burn through vst), but each pair has a different value. A
		 * change made to one text set leaves the other set as it was.
		 */
		public static final int rc_conversation_summary_content_burn = 0x7f1000ed;

		public static final int rc_conversation_summary_content_card = 0x7f1000ee;

		public static final int rc_conversation_summary_content_combine = 0x7f1000ef;

		public static final int rc_conversation_summary_content_draft = 0x7f1000f0;

		public static final int rc_conversation_summary_content_file = 0x7f1000f1;

		public static final int rc_conversation_summary_content_image = 0x7f1000f2;

		public static final int rc_conversation_summary_content_location = 0x7f1000f3;

		public static final int rc_conversation_summary_content_mentioned = 0x7f1000f4;

		public static final int rc_conversation_summary_content_rich_text = 0x7f1000f5;

		public static final int rc_conversation_summary_content_rp = 0x7f1000f6;

		public static final int rc_conversation_summary_content_sight = 0x7f1000f7;

		public static final int rc_conversation_summary_content_sticker = 0x7f1000f8;

		public static final int rc_conversation_summary_content_voice = 0x7f1000f9;

		public static final int rc_conversation_summary_content_vst = 0x7f1000fa;

		public static final int rc_conversation_unread_dot = 0x7f1000fb;

		/**
		 * The customer-service rating entries are ordered by name, not by rating. Going by value
		 * gives average, then satisfactory, unsatisfactory, very_satisfactory and
		 * very_unsatisfactory, so a widget that shows ratings from worst to best must list them in
		 * its own order.
		 */
		public static final int rc_cs_average = 0x7f1000fc;

		public static final int rc_cs_cancel = 0x7f1000fd;

		public static final int rc_cs_evaluate = 0x7f1000fe;

		public static final int rc_cs_evaluate_human = 0x7f1000ff;

		public static final int rc_cs_evaluate_robot = 0x7f100100;

		public static final int rc_cs_evaluate_title = 0x7f100101;

		public static final int rc_cs_leave_message = 0x7f100102;

		public static final int rc_cs_message_submited = 0x7f100103;

		public static final int rc_cs_please_comment = 0x7f100104;

		public static final int rc_cs_please_leave_message = 0x7f100105;

		public static final int rc_cs_resolved_or_not = 0x7f100106;

		public static final int rc_cs_satisfactory = 0x7f100107;

		public static final int rc_cs_select_group = 0x7f100108;

		public static final int rc_cs_submit = 0x7f100109;

		public static final int rc_cs_submit_evaluate_content = 0x7f10010a;

		public static final int rc_cs_submit_message = 0x7f10010b;

		public static final int rc_cs_unsatisfactory = 0x7f10010c;

		public static final int rc_cs_very_satisfactory = 0x7f10010d;

		public static final int rc_cs_very_unsatisfactory = 0x7f10010e;

		public static final int rc_date_am = 0x7f10010f;

		public static final int rc_date_day = 0x7f100110;

		public static final int rc_date_format = 0x7f100111;

		/**
		 * Weekday entries also follow alphabetical order: friday, monday, saturday, thursday,
		 * tuesday, wednesday. Code that needs them in calendar order must name each field rather
		 * than walking the values numerically.
		 */
		public static final int rc_date_friday = 0x7f100112;

		public static final int rc_date_monday = 0x7f100113;

		public static final int rc_date_month = 0x7f100114;

		public static final int rc_date_morning = 0x7f100115;

		public static final int rc_date_night = 0x7f100116;

		public static final int rc_date_noon = 0x7f100117;

		public static final int rc_date_pm = 0x7f100118;

		/**
		 * rc_date_rainday sits among the date entries only because of its name; its value fits the
		 * alphabetical sequence between rc_date_pm and rc_date_saturday.
		 */
		public static final int rc_date_rainday = 0x7f100119;

		public static final int rc_date_saturday = 0x7f10011a;

		/**
		 * The value skips from 0x7f10011a to 0x7f10011c here, so consecutive declarations do not
		 * always differ by one.
		 */
		public static final int rc_date_thursday = 0x7f10011c;

		public static final int rc_date_tuesday = 0x7f10011d;

		public static final int rc_date_wednesday = 0x7f10011e;

		public static final int rc_date_year = 0x7f10011f;

		public static final int rc_date_yesterday = 0x7f100120;

		public static final int rc_daybreak_format = 0x7f100121;

		public static final int rc_default_message = 0x7f100122;

		public static final int rc_dialog_destruct_hint = 0x7f100123;

		public static final int rc_dialog_got_it = 0x7f100124;

		public static final int rc_dialog_item_message_copy = 0x7f100125;

		public static final int rc_dialog_item_message_delete = 0x7f100126;

		public static final int rc_dialog_item_message_more = 0x7f100127;

		public static final int rc_dialog_item_message_recall = 0x7f100128;

		public static final int rc_dialog_item_message_reference = 0x7f100129;

		public static final int rc_dialog_item_select_from_album = 0x7f10012a;

		public static final int rc_dialog_item_sight = 0x7f10012b;

		public static final int rc_dialog_no_plugin_warning = 0x7f10012c;

		public static final int rc_dialog_ok = 0x7f10012d;

		/**
		 * The emoji entries run alphabetically by name from alarm_clock to zzz. Their numeric
		 * order therefore tells nothing about how the emoji are grouped or shown, and any display
		 * order has to be set by the code that lists them.
		 */
		public static final int rc_emoji_alarm_clock = 0x7f10012e;

		public static final int rc_emoji_alien = 0x7f10012f;

		public static final int rc_emoji_anger = 0x7f100130;

		public static final int rc_emoji_angry_face = 0x7f100131;

		public static final int rc_emoji_baby_angel = 0x7f100132;

		public static final int rc_emoji_barbecue = 0x7f100133;

		public static final int rc_emoji_basketball = 0x7f100134;

		public static final int rc_emoji_big_grin = 0x7f100135;

		public static final int rc_emoji_birthday_cake = 0x7f100136;

		public static final int rc_emoji_blowing_kiss = 0x7f100137;

		public static final int rc_emoji_bomb = 0x7f100138;

		public static final int rc_emoji_books = 0x7f100139;

		public static final int rc_emoji_broken_heart = 0x7f10013a;

		public static final int rc_emoji_capsule = 0x7f10013b;

		public static final int rc_emoji_cheers = 0x7f10013c;

		public static final int rc_emoji_chocolate_bar = 0x7f10013d;

		public static final int rc_emoji_christmas_tree = 0x7f10013e;

		public static final int rc_emoji_clapping_hands = 0x7f10013f;

		public static final int rc_emoji_clock = 0x7f100140;

		public static final int rc_emoji_cloud = 0x7f100141;

		public static final int rc_emoji_cloudy = 0x7f100142;

		public static final int rc_emoji_coffee = 0x7f100143;

		public static final int rc_emoji_cold_sweat = 0x7f100144;

		public static final int rc_emoji_confounded_face = 0x7f100145;

		public static final int rc_emoji_confused = 0x7f100146;

		public static final int rc_emoji_cooked_rice = 0x7f100147;

		public static final int rc_emoji_couple = 0x7f100148;

		public static final int rc_emoji_crazy_face = 0x7f100149;

		public static final int rc_emoji_crescent_moon = 0x7f10014a;

		public static final int rc_emoji_crown = 0x7f10014b;

		public static final int rc_emoji_crying = 0x7f10014c;

		public static final int rc_emoji_cute = 0x7f10014d;

		public static final int rc_emoji_devil = 0x7f10014e;

		public static final int rc_emoji_disappointed_face = 0x7f10014f;

		public static final int rc_emoji_dissatisfied = 0x7f100150;

		public static final int rc_emoji_dizzy_face = 0x7f100151;

		public static final int rc_emoji_dog = 0x7f100152;

		public static final int rc_emoji_expressionless_face = 0x7f100153;

		public static final int rc_emoji_family = 0x7f100154;

		public static final int rc_emoji_fearful_face = 0x7f100155;

		public static final int rc_emoji_fire = 0x7f100156;

		public static final int rc_emoji_flexed_biceps = 0x7f100157;

		public static final int rc_emoji_flushed_face = 0x7f100158;

		public static final int rc_emoji_folded_hands = 0x7f100159;

		public static final int rc_emoji_game_die = 0x7f10015a;

		public static final int rc_emoji_ghost = 0x7f10015b;

		public static final int rc_emoji_globe = 0x7f10015c;

		public static final int rc_emoji_graduation_cap = 0x7f10015d;

		public static final int rc_emoji_grimacing_face = 0x7f10015e;

		public static final int rc_emoji_grinning_face = 0x7f10015f;

		public static final int rc_emoji_grinning_with_smiling = 0x7f100160;

		public static final int rc_emoji_halo = 0x7f100161;

		public static final int rc_emoji_happy_sweat = 0x7f100162;

		public static final int rc_emoji_hear_no_monkey = 0x7f100163;

		public static final int rc_emoji_heart_eyes = 0x7f100164;

		public static final int rc_emoji_helpless_face = 0x7f100165;

		public static final int rc_emoji_horse = 0x7f100166;

		public static final int rc_emoji_hourglass = 0x7f100167;

		public static final int rc_emoji_house_with_garden = 0x7f100168;

		public static final int rc_emoji_hungry = 0x7f100169;

		public static final int rc_emoji_ice_cream = 0x7f10016a;

		public static final int rc_emoji_kiss = 0x7f10016b;

		public static final int rc_emoji_kiss_face = 0x7f10016c;

		public static final int rc_emoji_laughing_tears = 0x7f10016d;

		public static final int rc_emoji_light_bulb = 0x7f10016e;

		public static final int rc_emoji_lightning_bolt = 0x7f10016f;

		public static final int rc_emoji_lipstick = 0x7f100170;

		public static final int rc_emoji_loudspeaker = 0x7f100171;

		public static final int rc_emoji_love_heart = 0x7f100172;

		public static final int rc_emoji_mad_face = 0x7f100173;

		public static final int rc_emoji_mahjone_red_dragon = 0x7f100174;

		public static final int rc_emoji_mask_face = 0x7f100175;

		public static final int rc_emoji_microphone = 0x7f100176;

		public static final int rc_emoji_money_bag = 0x7f100177;

		public static final int rc_emoji_mouthless = 0x7f100178;

		public static final int rc_emoji_musical_note = 0x7f100179;

		public static final int rc_emoji_no_speaking = 0x7f10017a;

		public static final int rc_emoji_ok_hand = 0x7f10017b;

		public static final int rc_emoji_oncoming_fist = 0x7f10017c;

		public static final int rc_emoji_party_popper = 0x7f10017d;

		public static final int rc_emoji_pencil = 0x7f10017e;

		public static final int rc_emoji_pensive = 0x7f10017f;

		public static final int rc_emoji_pig = 0x7f100180;

		public static final int rc_emoji_pile_of_poo = 0x7f100181;

		public static final int rc_emoji_pine_tree = 0x7f100182;

		public static final int rc_emoji_pistol = 0x7f100183;

		public static final int rc_emoji_pleased = 0x7f100184;

		public static final int rc_emoji_pointing_up = 0x7f100185;

		public static final int rc_emoji_prohibited = 0x7f100186;

		public static final int rc_emoji_purple_devil = 0x7f100187;

		public static final int rc_emoji_rainflower = 0x7f100188;

		public static final int rc_emoji_rainglasses = 0x7f100189;

		public static final int rc_emoji_rainny = 0x7f10018a;

		public static final int rc_emoji_raised_fist = 0x7f10018b;

		public static final int rc_emoji_raised_hand = 0x7f10018c;

		public static final int rc_emoji_ring = 0x7f10018d;

		public static final int rc_emoji_rocket = 0x7f10018e;

		public static final int rc_emoji_rose = 0x7f10018f;

		public static final int rc_emoji_scream = 0x7f100190;

		public static final int rc_emoji_see_no_monkey = 0x7f100191;

		public static final int rc_emoji_shake_hand = 0x7f100192;

		public static final int rc_emoji_shocked_face = 0x7f100193;

		public static final int rc_emoji_shower = 0x7f100194;

		public static final int rc_emoji_sleeping = 0x7f100195;

		public static final int rc_emoji_sleepy_face = 0x7f100196;

		public static final int rc_emoji_smiley = 0x7f100197;

		public static final int rc_emoji_smiley_face = 0x7f100198;

		public static final int rc_emoji_smirking_face = 0x7f100199;

		public static final int rc_emoji_snowboarder = 0x7f10019a;

		public static final int rc_emoji_snowflake = 0x7f10019b;

		public static final int rc_emoji_snowman = 0x7f10019c;

		public static final int rc_emoji_sobbing = 0x7f10019d;

		public static final int rc_emoji_soccer_ball = 0x7f10019e;

		public static final int rc_emoji_star = 0x7f10019f;

		/**
		 * The value jumps from 0x7f10019f on rc_emoji_star to 0x7f1001a3 here, a gap of three
		 * inside the emoji block. Counting entries between two emoji identifiers by subtraction
		 * would give a wrong answer (0x1a3 - 0x19f = 4, yet these two are adjacent).
		 */
		public static final int rc_emoji_surprised_face = 0x7f1001a3;

		public static final int rc_emoji_sweat = 0x7f1001a4;

		public static final int rc_emoji_telephone_receiver = 0x7f1001a5;

		public static final int rc_emoji_thumbs_down = 0x7f1001a6;

		public static final int rc_emoji_thumbs_up = 0x7f1001a7;

		public static final int rc_emoji_tired_face = 0x7f1001a8;

		public static final int rc_emoji_tongue_out = 0x7f1001a9;

		public static final int rc_emoji_umbrella = 0x7f1001aa;

		public static final int rc_emoji_victory_hand = 0x7f1001ab;

		public static final int rc_emoji_watermelon = 0x7f1001ac;

		public static final int rc_emoji_weary_face = 0x7f1001ad;

		public static final int rc_emoji_wine_glass = 0x7f1001ae;

		public static final int rc_emoji_winking_face = 0x7f1001af;

		public static final int rc_emoji_worried_face = 0x7f1001b0;

		public static final int rc_emoji_wrapped_gift = 0x7f1001b1;

		public static final int rc_emoji_zzz = 0x7f1001b2;

		public static final int rc_exceeded_max_limit_100 = 0x7f1001b3;

		public static final int rc_ext_common_phrase = 0x7f1001b4;

		public static final int rc_ext_plugin_destruct = 0x7f1001b5;

		public static final int rc_ext_plugin_file = 0x7f1001b6;

		public static final int rc_ext_plugin_image = 0x7f1001b7;

		public static final int rc_ext_plugin_location = 0x7f1001b8;

		public static final int rc_ext_plugin_location_message = 0x7f1001b9;

		public static final int rc_ext_plugin_location_sharing = 0x7f1001ba;

		public static final int rc_ext_voice_btn_press_to_speak = 0x7f1001bb;

		public static final int rc_file_default_saved_path = 0x7f1001bc;

		public static final int rc_file_not_exist = 0x7f1001bd;

		public static final int rc_forbidden_in_chatroom = 0x7f1001be;

		public static final int rc_gathered_conversation_chatroom_title = 0x7f1001bf;

		public static final int rc_gathered_conversation_custom_title = 0x7f1001c0;

		public static final int rc_gathered_conversation_group_title = 0x7f1001c1;

		public static final int rc_gathered_conversation_private_title = 0x7f1001c2;

		public static final int rc_gathered_conversation_system_title = 0x7f1001c3;

		public static final int rc_gathered_conversation_unkown_title = 0x7f1001c4;

		/**
		 * The value skips from 0x7f1001c4 to 0x7f1001c7 here. The file, image and video default
		 * saved-path entries are three separate identifiers spread across the table, not a
		 * contiguous group.
		 */
		public static final int rc_image_default_saved_path = 0x7f1001c7;

		public static final int rc_info_forbidden_to_talk = 0x7f1001c8;

		public static final int rc_info_not_in_chatroom = 0x7f1001c9;

		public static final int rc_info_not_in_discussion = 0x7f1001ca;

		public static final int rc_info_not_in_group = 0x7f1001cb;

		/**
		 * The rc_item_ group entries come in pairs such as rc_item_created_group and
		 * rc_item_you_created_group, each with its own identifier. The choice between the two
		 * forms rests entirely on which constant the caller passes.
		 */
		public static final int rc_item_change_group_name = 0x7f1001cd;

		public static final int rc_item_created_group = 0x7f1001ce;

		public static final int rc_item_dismiss_groups = 0x7f1001cf;

		public static final int rc_item_divided_string = 0x7f1001d0;

		public static final int rc_item_group_notification_summary = 0x7f1001d1;

		public static final int rc_item_invitation = 0x7f1001d2;

		public static final int rc_item_join_group = 0x7f1001d3;

		public static final int rc_item_quit_groups = 0x7f1001d4;

		public static final int rc_item_remove = 0x7f1001d5;

		public static final int rc_item_remove_group_member = 0x7f1001d6;

		public static final int rc_item_you = 0x7f1001d7;

		public static final int rc_item_you_change_group_name = 0x7f1001d8;

		public static final int rc_item_you_created_group = 0x7f1001d9;

		public static final int rc_item_you_invitation = 0x7f1001da;

		public static final int rc_item_you_remove_group_member = 0x7f1001db;

		public static final int rc_item_you_remove_self = 0x7f1001dc;

		public static final int rc_join_chatroom_failure = 0x7f1001dd;

		public static final int rc_join_group = 0x7f1001de;

		public static final int rc_kicked_from_chatroom = 0x7f1001df;

		public static final int rc_load_image_failed = 0x7f1001e0;

		public static final int rc_load_local_message = 0x7f1001e1;

		public static final int rc_loadmore_loading = 0x7f1001e2;

		public static final int rc_location_exit_location_sharing = 0x7f1001e3;

		public static final int rc_location_exit_sharing_confirm = 0x7f1001e4;

		public static final int rc_location_fail = 0x7f1001e5;

		public static final int rc_location_fetching = 0x7f1001e6;

		public static final int rc_location_other_is_sharing = 0x7f1001e7;

		public static final int rc_location_others_are_sharing = 0x7f1001e8;

		public static final int rc_location_others_sharing = 0x7f1001e9;

		public static final int rc_location_permission_failed = 0x7f1001ea;

		public static final int rc_location_real_time_exit_notification = 0x7f1001eb;

		public static final int rc_location_real_time_join_notification = 0x7f1001ec;

		/**
		 * rc_location_service_dialog_title and rc_location_sevice_dialog_title are two distinct
		 * fields with different values (0x7f1001ed and 0x7f1001f0). Callers must use the exact
		 * name they mean, since swapping one for the other still compiles but resolves to a
		 * different resource.
		 */
		public static final int rc_location_service_dialog_title = 0x7f1001ed;

		public static final int rc_location_sevice_dialog_confirm = 0x7f1001ee;

		public static final int rc_location_sevice_dialog_messgae = 0x7f1001ef;

		public static final int rc_location_sevice_dialog_title = 0x7f1001f0;

		/**
		 * The value skips 0x7f1001f1 between rc_location_sevice_dialog_title and this entry, and
		 * again skips 0x7f1001f7 before rc_media_upload_error.
		 */
		public static final int rc_location_sharing_exceed_max = 0x7f1001f2;

		public static final int rc_location_temp_failed = 0x7f1001f3;

		public static final int rc_location_title = 0x7f1001f4;

		public static final int rc_location_warning = 0x7f1001f5;

		public static final int rc_location_you_are_sharing = 0x7f1001f6;

		public static final int rc_media_upload_error = 0x7f1001f8;

		public static final int rc_mention_messages = 0x7f1001f9;

		public static final int rc_mention_title_choose_members = 0x7f1001fa;

		public static final int rc_message_content_burn = 0x7f1001fb;

		public static final int rc_message_content_card = 0x7f1001fc;

		public static final int rc_message_content_combine = 0x7f1001fd;

		public static final int rc_message_content_draft = 0x7f1001fe;

		public static final int rc_message_content_file = 0x7f1001ff;

		public static final int rc_message_content_image = 0x7f100200;

		public static final int rc_message_content_location = 0x7f100201;

		public static final int rc_message_content_mentioned = 0x7f100202;

		public static final int rc_message_content_rich_text = 0x7f100203;

		public static final int rc_message_content_rp = 0x7f100204;

		public static final int rc_message_content_sight = 0x7f100205;

		public static final int rc_message_content_sticker = 0x7f100206;

		public static final int rc_message_content_voice = 0x7f100207;

		public static final int rc_message_content_vst = 0x7f100208;

		public static final int rc_message_too_long = 0x7f100209;

		public static final int rc_message_unknown = 0x7f10020a;

		public static final int rc_morning_format = 0x7f10020b;

		public static final int rc_network_exception = 0x7f10020c;

		public static final int rc_new_message_divider_content = 0x7f10020d;

		public static final int rc_new_messages = 0x7f10020e;

		public static final int rc_night_format = 0x7f10020f;

		public static final int rc_noon_format = 0x7f100210;

		public static final int rc_not_prompt = 0x7f100211;

		public static final int rc_notice_network_unavailable = 0x7f100212;

		public static final int rc_notification_channel_name = 0x7f100213;

		public static final int rc_notification_error_ssl_cert_invalid = 0x7f100214;

		/**
		 * The value jumps from 0x7f100214 to 0x7f100217 here, leaving a gap of two within the
		 * notification entries.
		 */
		public static final int rc_notification_ticker_text = 0x7f100217;

		public static final int rc_notification_voip_channel_name = 0x7f100218;

		public static final int rc_permission_background_location_grant_tip = 0x7f100219;

		public static final int rc_permission_camera = 0x7f10021a;

		public static final int rc_permission_grant_needed = 0x7f10021b;

		public static final int rc_permission_microphone = 0x7f10021c;

		public static final int rc_permission_microphone_and_camera = 0x7f10021d;

		public static final int rc_permission_request_failed = 0x7f10021e;

		/**
		 * The two rc_picsel_selected_max_ entries carry with_param in their names. Their values
		 * are plain ints like every other field; nothing in this class supplies or checks format
		 * arguments.
		 */
		public static final int rc_picsel_selected_max_second_span_with_param = 0x7f10021f;

		public static final int rc_picsel_selected_max_time_span_with_param = 0x7f100220;

		public static final int rc_picsel_video_corrupted = 0x7f100221;

		public static final int rc_picture_audio = 0x7f100222;

		public static final int rc_picture_audio_error = 0x7f100223;

		public static final int rc_picture_camera = 0x7f100224;

		public static final int rc_picture_camera_roll = 0x7f100225;

		public static final int rc_picture_camera_roll_num = 0x7f100226;

		public static final int rc_picture_cancel = 0x7f100227;

		public static final int rc_picture_completed = 0x7f100228;

		public static final int rc_picture_confirm = 0x7f100229;

		public static final int rc_picture_data_exception = 0x7f10022a;

		public static final int rc_picture_done = 0x7f10022b;

		public static final int rc_picture_done_front_num = 0x7f10022c;

		public static final int rc_picture_empty = 0x7f10022d;

		public static final int rc_picture_empty_title = 0x7f10022e;

		public static final int rc_picture_error = 0x7f10022f;

		public static final int rc_picture_gif_tag = 0x7f100230;

		public static final int rc_picture_jurisdiction = 0x7f100231;

		public static final int rc_picture_long_chart = 0x7f100232;

		public static final int rc_picture_message_max_num_fir = 0x7f100233;

		public static final int rc_picture_message_max_num_sec = 0x7f100234;

		public static final int rc_picture_min_img_num = 0x7f100235;

		public static final int rc_picture_min_video_num = 0x7f100236;

		public static final int rc_picture_not_crop_data = 0x7f100237;

		public static final int rc_picture_original_image = 0x7f100238;

		public static final int rc_picture_original_image_size = 0x7f100239;

		public static final int rc_picture_pause_audio = 0x7f10023a;

		public static final int rc_picture_photograph = 0x7f10023b;

		public static final int rc_picture_play_audio = 0x7f10023c;

		public static final int rc_picture_please = 0x7f10023d;

		public static final int rc_picture_please_select = 0x7f10023e;

		public static final int rc_picture_preview = 0x7f10023f;

		public static final int rc_picture_preview_image_num = 0x7f100240;

		public static final int rc_picture_prompt = 0x7f100241;

		public static final int rc_picture_prompt_content = 0x7f100242;

		public static final int rc_picture_quit_audio = 0x7f100243;

		public static final int rc_picture_record_video = 0x7f100244;

		public static final int rc_picture_rule = 0x7f100245;

		public static final int rc_picture_save_error = 0x7f100246;

		public static final int rc_picture_save_success = 0x7f100247;

		public static final int rc_picture_select = 0x7f100248;

		public static final int rc_picture_send = 0x7f100249;

		public static final int rc_picture_send_num = 0x7f10024a;

		public static final int rc_picture_stop_audio = 0x7f10024b;

		public static final int rc_picture_take_picture = 0x7f10024c;

		public static final int rc_picture_video_error = 0x7f10024d;

		public static final int rc_picture_video_toast = 0x7f10024e;

		public static final int rc_picture_warning = 0x7f10024f;

		/**
		 * rc_plugin_location_message and rc_plugin_location_sharing have different values from
		 * rc_ext_plugin_location_message and rc_ext_plugin_location_sharing above. The two pairs
		 * are separate resources even though their suffixes match.
		 */
		public static final int rc_plugin_location_message = 0x7f100250;

		public static final int rc_plugin_location_sharing = 0x7f100251;

		public static final int rc_pub_service_info_account = 0x7f100252;

		public static final int rc_pub_service_info_description = 0x7f100253;

		public static final int rc_pub_service_info_enter = 0x7f100254;

		public static final int rc_pub_service_info_follow = 0x7f100255;

		public static final int rc_pub_service_info_unfollow = 0x7f100256;

		public static final int rc_pub_service_notification = 0x7f100257;

		/**
		 * The value skips from 0x7f100257 to 0x7f100259 here, and later from 0x7f100264 to
		 * 0x7f100266 before rc_receive_new_message.
		 */
		public static final int rc_read_all = 0x7f100259;

		public static final int rc_read_receipt = 0x7f10025a;

		public static final int rc_read_receipt_status = 0x7f10025b;

		public static final int rc_real_time_join_notification = 0x7f10025c;

		public static final int rc_real_time_location_sharing = 0x7f10025d;

		public static final int rc_real_time_location_start = 0x7f10025e;

		public static final int rc_recall_failed = 0x7f10025f;

		public static final int rc_recall_failed_for_network_unavailable = 0x7f100260;

		public static final int rc_recall_overtime = 0x7f100261;

		public static final int rc_recall_success = 0x7f100262;

		public static final int rc_recalled_a_message = 0x7f100263;

		public static final int rc_recalled_message = 0x7f100264;

		public static final int rc_receive_new_message = 0x7f100266;

		public static final int rc_reference = 0x7f100267;

		public static final int rc_reference_file = 0x7f100268;

		public static final int rc_reference_link = 0x7f100269;

		public static final int rc_rejected_by_blacklist_prompt = 0x7f10026a;

		public static final int rc_save_picture = 0x7f10026b;

		public static final int rc_save_picture_at = 0x7f10026c;

		public static final int rc_search = 0x7f10026d;

		public static final int rc_search_file_prefix = 0x7f10026e;

		public static final int rc_search_no_result = 0x7f10026f;

		public static final int rc_send = 0x7f100270;

		public static final int rc_src_file_not_found = 0x7f100271;

		public static final int rc_translate_failed_try_again = 0x7f100272;

		public static final int rc_translate_message = 0x7f100273;

		public static final int rc_translation_src_language = 0x7f100274;

		public static final int rc_translation_target_language = 0x7f100275;

		/**
		 * rc_unknow and rc_message_unknown are separate identifiers (0x7f100276 and 0x7f10020a).
		 * Code that shows a fallback label must pick the one it means by its exact name.
		 */
		public static final int rc_unknow = 0x7f100276;

		public static final int rc_unread_message = 0x7f100277;

		public static final int rc_user_recalled_message = 0x7f100278;

		public static final int rc_video_default_saved_path = 0x7f100279;

		public static final int rc_voice_cancel = 0x7f10027a;

		public static final int rc_voice_failure = 0x7f10027b;

		public static final int rc_voice_press_to_input = 0x7f10027c;

		public static final int rc_voice_rec = 0x7f10027d;

		public static final int rc_voice_release_to_send = 0x7f10027e;

		public static final int rc_voice_short = 0x7f10027f;

		public static final int rc_voice_too_long = 0x7f100280;

		public static final int rc_voip_occupying = 0x7f100281;

		/**
		 * rc_yesterday_format and rc_date_yesterday are distinct entries with different values.
		 * Like the morning, noon, afternoon, night and daybreak format entries, they are separate
		 * from the rc_date_ block and can be changed independently.
		 */
		public static final int rc_yesterday_format = 0x7f100282;

		public static final int rc_you_recalled_a_message = 0x7f100283;

		public static final int rc_you_recalled_edit = 0x7f100284;

		/**
		 * The srl_ entries sort after every rc_ entry, so they come last. Their values continue
		 * upward after a gap from 0x7f100284 to 0x7f100287.
		 */
		public static final int srl_component_falsify = 0x7f100287;

		public static final int srl_content_empty = 0x7f100288;

		/**
		 * The private constructor with an empty body stops other classes from creating instances.
		 * No instance is ever needed, since every member is static and read through the class
		 * name.
		 */
		private R$string() {
		}
	}
