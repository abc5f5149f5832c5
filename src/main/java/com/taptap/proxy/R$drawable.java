/*
 * Publishes the int IDs that the Android resource system uses to look up each drawable, for
 * callers to pass to APIs such as Resources.getDrawable, ContextCompat.getDrawable or
 * View.setBackgroundResource. Each value follows the 0xPPTTEEEE layout: package byte 0x7f, type
 * byte 0x08 shared by every field here, and a 16-bit entry index in the low half. The fields are
 * listed in ascending character order of their names, and the entry index climbs by exactly one
 * from each line to the next, so list position and value always move together. Nothing here holds
 * state or runs code, so there is no call order to respect.
 */
package com.taptap.proxy;

/**
 * Declared final with only a private constructor, so it is never instantiated or extended and
 * serves purely as a namespace for constants. Every field is a static final int set from a
 * literal, which makes it a constant variable under Java rules: javac copies the number into each
 * class that reads it rather than loading it from here at run time. A class compiled against one
 * set of values therefore keeps those numbers until it is recompiled. Each value must also match
 * its entry in the resource table packaged with the app, or lookups throw
 * Resources.NotFoundException or return a different image.
 */
public final class R$drawable {
  /**
   * Worked decomposition of the lowest value in the class: 0x7f0800da splits into package 0x7f,
   * type 0x08 and entry 0x00da, which is 218 in decimal. The last field, white_radius at
   * 0x7f0802ce, has entry 0x2ce = 718, so the class spans entries 218 through 718, which is 501
   * consecutive fields with no gaps.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800da;
  public static final int abc_action_bar_item_background_material = 0x7f0800db;
  public static final int abc_btn_borderless_material = 0x7f0800dc;
  public static final int abc_btn_check_material = 0x7f0800dd;
  /**
   * A name that extends another one sorts straight after it, because the shorter string is a
   * prefix and compares lower: abc_btn_check_material gets entry 0xdd and
   * abc_btn_check_material_anim gets 0xde. The same rule places bg_home before bg_home_activity
   * and notification_bg before notification_bg_low.
   */
  public static final int abc_btn_check_material_anim = 0x7f0800de;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800df;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800e0;
  public static final int abc_btn_colored_material = 0x7f0800e1;
  public static final int abc_btn_default_mtrl_shape = 0x7f0800e2;
  public static final int abc_btn_radio_material = 0x7f0800e3;
  public static final int abc_btn_radio_material_anim = 0x7f0800e4;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e5;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e6;
  /**
   * Numeric suffixes are compared as characters, not as numbers. Here 00001 and 00012 have equal
   * length, so text order and numeric order agree and 00001 takes the lower ID, 0x7f0800e7 against
   * 0x7f0800e8.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800e7;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800e8;
  /**
   * The abc_cab_background_ entries run internal_bg (0xe9), top_material (0xea), top_mtrl_alpha
   * (0xeb); material sorts ahead of mtrl because, after the shared m, a (0x61) is lower than t
   * (0x74).
   */
  public static final int abc_cab_background_internal_bg = 0x7f0800e9;
  public static final int abc_cab_background_top_material = 0x7f0800ea;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800eb;
  public static final int abc_control_background_material = 0x7f0800ec;
  public static final int abc_dialog_material_background = 0x7f0800ed;
  public static final int abc_edit_text_material = 0x7f0800ee;
  public static final int abc_ic_ab_back_material = 0x7f0800ef;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800f0;
  public static final int abc_ic_clear_material = 0x7f0800f1;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800f2;
  public static final int abc_ic_go_search_api_material = 0x7f0800f3;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800f4;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800f5;
  public static final int abc_ic_menu_overflow_material = 0x7f0800f6;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800f7;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800f8;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800f9;
  public static final int abc_ic_search_api_material = 0x7f0800fa;
  public static final int abc_ic_voice_search_api_material = 0x7f0800fb;
  public static final int abc_item_background_holo_dark = 0x7f0800fc;
  public static final int abc_item_background_holo_light = 0x7f0800fd;
  public static final int abc_list_divider_material = 0x7f0800fe;
  public static final int abc_list_divider_mtrl_alpha = 0x7f0800ff;
  public static final int abc_list_focused_holo = 0x7f080100;
  public static final int abc_list_longpressed_holo = 0x7f080101;
  public static final int abc_list_pressed_holo_dark = 0x7f080102;
  public static final int abc_list_pressed_holo_light = 0x7f080103;
  /**
   * Ordering goes character by character from the first difference: within the abc_list_selector_
   * entries, background_transition (0x104, 0x105) precedes disabled (0x106, 0x107), which precedes
   * holo (0x108, 0x109), because b < d < h; each pair then orders dark before light.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080104;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080105;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080106;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080107;
  public static final int abc_list_selector_holo_dark = 0x7f080108;
  public static final int abc_list_selector_holo_light = 0x7f080109;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08010a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08010b;
  public static final int abc_ratingbar_indicator_material = 0x7f08010c;
  public static final int abc_ratingbar_material = 0x7f08010d;
  public static final int abc_ratingbar_small_material = 0x7f08010e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08010f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080110;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080111;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080112;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080113;
  public static final int abc_seekbar_thumb_material = 0x7f080114;
  public static final int abc_seekbar_tick_mark_material = 0x7f080115;
  public static final int abc_seekbar_track_material = 0x7f080116;
  /**
   * abc_spinner_mtrl_am_alpha (0x117) precedes abc_spinner_textfield_background_material (0x118)
   * since m < t after the shared prefix; abc_star_ names follow both because, after abc_s, p sorts
   * below t.
   */
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080117;
  public static final int abc_spinner_textfield_background_material = 0x7f080118;
  public static final int abc_star_black_48dp = 0x7f080119;
  public static final int abc_star_half_black_48dp = 0x7f08011a;
  public static final int abc_switch_thumb_material = 0x7f08011b;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08011c;
  public static final int abc_tab_indicator_material = 0x7f08011d;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08011e;
  /**
   * Underscore has code 0x5F, which is lower than any lowercase letter, so every abc_text_ name
   * (entries 0x11f to 0x122) sorts ahead of the abc_textfield_ names (0x123 to 0x127) even though
   * text is a prefix of textfield.
   */
  public static final int abc_text_cursor_material = 0x7f08011f;
  public static final int abc_text_select_handle_left_mtrl = 0x7f080120;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080121;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080122;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080123;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080124;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080125;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080126;
  public static final int abc_textfield_search_material = 0x7f080127;
  public static final int abc_vector_test = 0x7f080128;
  /**
   * The abc_ prefixed block ends one line above at 0x7f080128. It runs from 0x0da to 0x128, which
   * is 0x4e + 1 = 79 fields, and above_shadow follows it because the names first differ at their
   * third character, where c sorts below o.
   */
  public static final int above_shadow = 0x7f080129;
  public static final int ad_native_bg = 0x7f08012a;
  public static final int ad_native_btn_bg = 0x7f08012b;
  public static final int ad_price_btn_bg = 0x7f08012c;
  /**
   * admob_close_button_black_circle_white_cross sorts after ad_price_btn_bg because the two names
   * first differ at their third character, where _ (0x5F) is lower than m (0x6D).
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f08012d;
  public static final int admob_close_button_white_circle_black_cross = 0x7f08012e;
  public static final int avd_hide_password = 0x7f08012f;
  public static final int avd_show_password = 0x7f080130;
  public static final int banner_layout_bg = 0x7f080131;
  public static final int below_shadow = 0x7f080132;
  public static final int bg_add_time_dialog = 0x7f080133;
  public static final int bg_ai_art_create = 0x7f080134;
  public static final int bg_ai_paint = 0x7f080135;
  public static final int bg_black_top_radius = 0x7f080136;
  public static final int bg_button_normal = 0x7f080137;
  public static final int bg_button_pressed = 0x7f080138;
  public static final int bg_card_common_item = 0x7f080139;
  public static final int bg_chat_bg_linear = 0x7f08013a;
  public static final int bg_chat_home_role_list_bg_linear = 0x7f08013b;
  public static final int bg_chat_list_item_bottom = 0x7f08013c;
  public static final int bg_chat_list_item_btn = 0x7f08013d;
  public static final int bg_chat_role_circle = 0x7f08013e;
  public static final int bg_checking_dialog = 0x7f08013f;
  public static final int bg_connect_btn_normal = 0x7f080140;
  public static final int bg_conversation_server_message = 0x7f080141;
  public static final int bg_conversation_user_message = 0x7f080142;
  public static final int bg_dark_dialog = 0x7f080143;
  public static final int bg_dialog = 0x7f080144;
  public static final int bg_dialog_chat_role_list = 0x7f080145;
  public static final int bg_dialog_chat_suggest = 0x7f080146;
  public static final int bg_dialog_ok_btn = 0x7f080147;
  public static final int bg_dialog_quit_chat = 0x7f080148;
  public static final int bg_drawer = 0x7f080149;
  public static final int bg_edit_text_cursor = 0x7f08014a;
  public static final int bg_edit_text_insert = 0x7f08014b;
  public static final int bg_faq_feedback = 0x7f08014c;
  public static final int bg_faq_item_top = 0x7f08014d;
  public static final int bg_fix_network_btn = 0x7f08014e;
  public static final int bg_fix_network_btn_enable = 0x7f08014f;
  public static final int bg_get_chat_remind_bottom = 0x7f080150;
  public static final int bg_get_chat_remind_top = 0x7f080151;
  public static final int bg_guide_vip_pop = 0x7f080152;
  public static final int bg_home = 0x7f080153;
  public static final int bg_home_activity = 0x7f080154;
  public static final int bg_home_chat_item_btn = 0x7f080155;
  public static final int bg_home_chat_item_online = 0x7f080156;
  public static final int bg_home_chat_item_online_signal = 0x7f080157;
  public static final int bg_home_chat_list = 0x7f080158;
  public static final int bg_home_chat_list_fore = 0x7f080159;
  public static final int bg_inspiration = 0x7f08015a;
  public static final int bg_iv_message_radius = 0x7f08015b;
  public static final int bg_normal_time_btn = 0x7f08015c;
  public static final int bg_noti_add_time_btn = 0x7f08015d;
  /**
   * bg_promot_tips precedes bg_prompt because promo and promp first differ at their fifth
   * character, o before p; bg_prompt then precedes bg_prompt_input and bg_prompt_left as their
   * shared prefix, giving the run 0x15e to 0x161.
   */
  public static final int bg_promot_tips = 0x7f08015e;
  public static final int bg_prompt = 0x7f08015f;
  public static final int bg_prompt_input = 0x7f080160;
  public static final int bg_prompt_left = 0x7f080161;
  public static final int bg_quit_chat_cancel_btn = 0x7f080162;
  public static final int bg_quit_chat_confirm_btn = 0x7f080163;
  public static final int bg_ratio_item = 0x7f080164;
  /**
   * The radius suffixes sort as text, not numerically: 10, 12, 16, 18, 25, then 6 and 8, and
   * finally top_20, giving entries 0x165 through 0x16c. bg_rectangle_radius_6 at 0x7f08016a is
   * therefore higher than bg_rectangle_radius_25 at 0x7f080169, because the character 6 sorts
   * above 2. Choose a drawable by its field name, never by assuming a numeric relation between
   * suffix and ID.
   */
  public static final int bg_rectangle_radius_10 = 0x7f080165;
  public static final int bg_rectangle_radius_12 = 0x7f080166;
  public static final int bg_rectangle_radius_16 = 0x7f080167;
  public static final int bg_rectangle_radius_18 = 0x7f080168;
  public static final int bg_rectangle_radius_25 = 0x7f080169;
  public static final int bg_rectangle_radius_6 = 0x7f08016a;
  public static final int bg_rectangle_radius_8 = 0x7f08016b;
  public static final int bg_rectangle_radius_top_20 = 0x7f08016c;
  public static final int bg_reward_time_btn = 0x7f08016d;
  public static final int bg_role_circle = 0x7f08016e;
  public static final int bg_search = 0x7f08016f;
  public static final int bg_select_region = 0x7f080170;
  public static final int bg_sensitive_check = 0x7f080171;
  public static final int bg_stop_connect = 0x7f080172;
  public static final int bg_summar_content = 0x7f080173;
  public static final int bg_toast_network_error = 0x7f080174;
  /**
   * bg_vip_purchase_item (0x175) comes before its _normal (0x176) and _selected (0x177) variants:
   * the base name first, then the suffixes in letter order, n before s.
   */
  public static final int bg_vip_purchase_item = 0x7f080175;
  public static final int bg_vip_purchase_item_normal = 0x7f080176;
  public static final int bg_vip_purchase_item_selected = 0x7f080177;
  public static final int bg_white_top_radius = 0x7f080178;
  public static final int browser_progress_bg = 0x7f080179;
  /**
   * browser_progress_bg precedes the brvah_ names because bro and brv differ at the third
   * character, o before v; the two brvah_ fields take 0x17a and 0x17b, the shorter footer_loading
   * name first.
   */
  public static final int brvah_sample_footer_loading = 0x7f08017a;
  public static final int brvah_sample_footer_loading_progress = 0x7f08017b;
  /**
   * The btn_checkbox_ fields alternate still states and transitions purely by spelling:
   * checked_mtrl (0x17c), checked_to_unchecked (0x17d), unchecked_mtrl (0x17e),
   * unchecked_to_checked (0x17f), because m sorts below t after each shared prefix; the btn_radio_
   * fields follow the same pattern.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08017c;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08017d;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08017e;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08017f;
  public static final int btn_radio_off_mtrl = 0x7f080180;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080181;
  public static final int btn_radio_on_mtrl = 0x7f080182;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080183;
  public static final int btn_yellow = 0x7f080184;
  /**
   * button follows btn_yellow since the names split at their second character, where t (0x74)
   * sorts below u (0x75); meaning plays no part in the order.
   */
  public static final int button = 0x7f080185;
  public static final int chat_information_bg = 0x7f080186;
  public static final int chat_information_red = 0x7f080187;
  public static final int close_selector = 0x7f080188;
  /**
   * The common_ block runs from 0x189 to 0x19b, 19 fields. Within it icon_ comes before text_, and
   * dark before disabled before light; each bare name such as the icon_dark one precedes its
   * _focused, _normal and _normal_background variants, because a prefix sorts ahead of its
   * extensions and f < n.
   */
  public static final int common_full_open_on_phone = 0x7f080189;
  public static final int common_google_signin_btn_icon_dark = 0x7f08018a;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08018b;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08018c;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08018d;
  public static final int common_google_signin_btn_icon_disabled = 0x7f08018e;
  public static final int common_google_signin_btn_icon_light = 0x7f08018f;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080190;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f080191;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080192;
  public static final int common_google_signin_btn_text_dark = 0x7f080193;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080194;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f080195;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080196;
  public static final int common_google_signin_btn_text_disabled = 0x7f080197;
  public static final int common_google_signin_btn_text_light = 0x7f080198;
  public static final int common_google_signin_btn_text_light_focused = 0x7f080199;
  public static final int common_google_signin_btn_text_light_normal = 0x7f08019a;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08019b;
  public static final int custom_ad_logo_bg = 0x7f08019c;
  public static final int custom_ad_oval_shape_bg = 0x7f08019d;
  public static final int design_fab_background = 0x7f08019e;
  public static final int design_ic_visibility = 0x7f08019f;
  public static final int design_ic_visibility_off = 0x7f0801a0;
  public static final int design_password_eye = 0x7f0801a1;
  public static final int design_snackbar_background = 0x7f0801a2;
  public static final int dialog_style_xml_color = 0x7f0801a3;
  public static final int edittext_cursor = 0x7f0801a4;
  public static final int full_native_btn_yellow_bg = 0x7f0801a5;
  public static final int googleg_disabled_color_18 = 0x7f0801a6;
  public static final int googleg_standard_color_18 = 0x7f0801a7;
  public static final int home_cot_btn_bg = 0x7f0801a8;
  public static final int home_cot_lottie_bg = 0x7f0801a9;
  public static final int ic_arrow_down_24dp = 0x7f0801aa;
  public static final int ic_clock_black_24dp = 0x7f0801ab;
  public static final int ic_file_cloud_download = 0x7f0801ac;
  public static final int ic_keyboard_black_24dp = 0x7f0801ad;
  public static final int ic_m3_chip_check = 0x7f0801ae;
  public static final int ic_m3_chip_checked_circle = 0x7f0801af;
  public static final int ic_m3_chip_close = 0x7f0801b0;
  /**
   * ic_mtrl_checked_circle (0x1b1) comes before the ic_mtrl_chip_ entries (0x1b2 to 0x1b4) because
   * che and chi differ at their third letter, e below i.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0801b1;
  public static final int ic_mtrl_chip_checked_black = 0x7f0801b2;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801b3;
  public static final int ic_mtrl_chip_close_circle = 0x7f0801b4;
  public static final int ic_navigation_close = 0x7f0801b5;
  public static final int ic_service_active = 0x7f0801b6;
  /**
   * ic_signal_1 through ic_signal_5 hold consecutive IDs 0x7f0801b7 to 0x7f0801bb, and
   * ic_signal_loading follows at 0x7f0801bc because digits (0x31 to 0x35) sort below lowercase
   * letters. The sequence holds only while single digits are used; a suffix of 10 would sort
   * between 1 and 2. Reference each level through its own field rather than adding an offset to
   * ic_signal_1.
   */
  public static final int ic_signal_1 = 0x7f0801b7;
  public static final int ic_signal_2 = 0x7f0801b8;
  public static final int ic_signal_3 = 0x7f0801b9;
  public static final int ic_signal_4 = 0x7f0801ba;
  public static final int ic_signal_5 = 0x7f0801bb;
  public static final int ic_signal_loading = 0x7f0801bc;
  public static final int loading_bg = 0x7f0801bd;
  /**
   * m3_ names precede material_ names because the character 3 (0x33) is lower than a (0x61); the
   * m3_ block covers entries 0x1be to 0x1c5.
   */
  public static final int m3_appbar_background = 0x7f0801be;
  public static final int m3_popupmenu_background_overlay = 0x7f0801bf;
  public static final int m3_radiobutton_ripple = 0x7f0801c0;
  public static final int m3_selection_control_ripple = 0x7f0801c1;
  public static final int m3_tabs_background = 0x7f0801c2;
  public static final int m3_tabs_line_indicator = 0x7f0801c3;
  public static final int m3_tabs_rounded_line_indicator = 0x7f0801c4;
  public static final int m3_tabs_transparent_background = 0x7f0801c5;
  public static final int material_card = 0x7f0801c6;
  public static final int material_cursor_drawable = 0x7f0801c7;
  public static final int material_dialog_window = 0x7f0801c8;
  public static final int material_ic_calendar_black_24dp = 0x7f0801c9;
  public static final int material_ic_clear_black_24dp = 0x7f0801ca;
  public static final int material_ic_edit_black_24dp = 0x7f0801cb;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801cc;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801cd;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801ce;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801cf;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801d0;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801d1;
  /**
   * The mtrl_ block (0x1d2 to 0x1db) follows the material_ names because mt sorts after ma; inside
   * it, mtrl_popupmenu_background (0x1d9) precedes its _overlay extension (0x1da).
   */
  public static final int mtrl_dialog_background = 0x7f0801d2;
  public static final int mtrl_dropdown_arrow = 0x7f0801d3;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0801d4;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0801d5;
  public static final int mtrl_ic_cancel = 0x7f0801d6;
  public static final int mtrl_ic_error = 0x7f0801d7;
  public static final int mtrl_navigation_bar_item_background = 0x7f0801d8;
  public static final int mtrl_popupmenu_background = 0x7f0801d9;
  public static final int mtrl_popupmenu_background_overlay = 0x7f0801da;
  public static final int mtrl_tabs_default_indicator = 0x7f0801db;
  public static final int native_btn_bg = 0x7f0801dc;
  public static final int native_btn_yellow_bg = 0x7f0801dd;
  public static final int navigation_empty_icon = 0x7f0801de;
  /**
   * notification_ entries run 0x1df to 0x1e9, and notify_panel_notification_icon_bg comes next at
   * 0x1ea because notifi and notify first differ at their sixth character, where i sorts below y.
   */
  public static final int notification_action_background = 0x7f0801df;
  public static final int notification_bg = 0x7f0801e0;
  public static final int notification_bg_low = 0x7f0801e1;
  public static final int notification_bg_low_normal = 0x7f0801e2;
  public static final int notification_bg_low_pressed = 0x7f0801e3;
  public static final int notification_bg_normal = 0x7f0801e4;
  public static final int notification_bg_normal_pressed = 0x7f0801e5;
  public static final int notification_icon_background = 0x7f0801e6;
  public static final int notification_template_icon_bg = 0x7f0801e7;
  public static final int notification_template_icon_low_bg = 0x7f0801e8;
  public static final int notification_tile_bg = 0x7f0801e9;
  public static final int notify_panel_notification_icon_bg = 0x7f0801ea;
  public static final int preference_list_divider_material = 0x7f0801eb;
  /**
   * private_dialog_ok_btn follows preference_list_divider_material because pre and pri differ at
   * the third character, e below i; qr_img_aipaint_guide_bg then opens the q range at 0x1ed.
   */
  public static final int private_dialog_ok_btn = 0x7f0801ec;
  public static final int qr_img_aipaint_guide_bg = 0x7f0801ed;
  public static final int rating_mask = 0x7f0801ee;
  public static final int ripple_dialog_ok_btn = 0x7f0801ef;
  /**
   * ripple_dialog_ok_btn (0x1ef) precedes ripple_drawable (0x1f0) because, after the shared
   * ripple_d, the next characters are i and r.
   */
  public static final int ripple_drawable = 0x7f0801f0;
  public static final int selectable_item_background = 0x7f0801f1;
  /**
   * splash_ads_action_btn_bg (0x1f2) and splash_ads_count_down_bg (0x1f3) are the last entries
   * before the tap_ block, which starts at 0x1f4.
   */
  public static final int splash_ads_action_btn_bg = 0x7f0801f2;
  public static final int splash_ads_count_down_bg = 0x7f0801f3;
  /**
   * The tap_ block holds 212 fields, from tap_aayscyf154 at 0x7f0801f4 to tap_zzqszld89 at
   * 0x7f0802c7 (0x2c7 - 0x1f4 + 1 = 212). Like the rest, these names are ordered by their full
   * text, so the trailing digits play no part in placement: tap_abrslg6 follows tap_aayscyf154 at
   * 0x7f0801f5.
   */
  public static final int tap_aayscyf154 = 0x7f0801f4;
  public static final int tap_abrslg6 = 0x7f0801f5;
  public static final int tap_acnkicb28 = 0x7f0801f6;
  public static final int tap_afqijsd96 = 0x7f0801f7;
  public static final int tap_amcdzzh207 = 0x7f0801f8;
  public static final int tap_apjopkg166 = 0x7f0801f9;
  public static final int tap_aqxvndf133 = 0x7f0801fa;
  public static final int tap_arejaqe120 = 0x7f0801fb;
  public static final int tap_arigjgh188 = 0x7f0801fc;
  public static final int tap_atnhsmd90 = 0x7f0801fd;
  public static final int tap_atobhjh191 = 0x7f0801fe;
  public static final int tap_bauklzf155 = 0x7f0801ff;
  public static final int tap_bbjkrpc67 = 0x7f080200;
  public static final int tap_bbphhee108 = 0x7f080201;
  public static final int tap_bldrbcd80 = 0x7f080202;
  public static final int tap_bmrdyff135 = 0x7f080203;
  public static final int tap_bntkcih190 = 0x7f080204;
  public static final int tap_bxfgcif138 = 0x7f080205;
  public static final int tap_bxlvso14 = 0x7f080206;
  public static final int tap_cjozre4 = 0x7f080207;
  public static final int tap_cnkirnc65 = 0x7f080208;
  public static final int tap_csbcxrh199 = 0x7f080209;
  public static final int tap_cshntjc61 = 0x7f08020a;
  public static final int tap_cwqbdq16 = 0x7f08020b;
  public static final int tap_cwtsmje113 = 0x7f08020c;
  public static final int tap_ddcinc2 = 0x7f08020d;
  public static final int tap_dtkyykd88 = 0x7f08020e;
  public static final int tap_dvzhbjd87 = 0x7f08020f;
  public static final int tap_dydqsod92 = 0x7f080210;
  public static final int tap_dzubatf149 = 0x7f080211;
  public static final int tap_efknplg167 = 0x7f080212;
  public static final int tap_ehindhc59 = 0x7f080213;
  public static final int tap_ejvsqfe109 = 0x7f080214;
  public static final int tap_eltqiof144 = 0x7f080215;
  public static final int tap_enxcnvc73 = 0x7f080216;
  public static final int tap_erlsdyd102 = 0x7f080217;
  public static final int tap_erxlli8 = 0x7f080218;
  public static final int tap_ffemtv21 = 0x7f080219;
  public static final int tap_fhgqgwc74 = 0x7f08021a;
  public static final int tap_fmgaddc55 = 0x7f08021b;
  public static final int tap_fnvxoyh206 = 0x7f08021c;
  public static final int tap_frmapr17 = 0x7f08021d;
  public static final int tap_fubsznd91 = 0x7f08021e;
  public static final int tap_furjczb51 = 0x7f08021f;
  public static final int tap_furqlme116 = 0x7f080220;
  public static final int tap_fxvwwpd93 = 0x7f080221;
  public static final int tap_gcfwtdb29 = 0x7f080222;
  public static final int tap_gewwqai208 = 0x7f080223;
  public static final int tap_gmtbrzc77 = 0x7f080224;
  public static final int tap_gozyhkf140 = 0x7f080225;
  public static final int tap_gpksord95 = 0x7f080226;
  public static final int tap_gpnztpb41 = 0x7f080227;
  public static final int tap_gtuxpeb30 = 0x7f080228;
  public static final int tap_gugtgag156 = 0x7f080229;
  public static final int tap_hantxne117 = 0x7f08022a;
  public static final int tap_henrfrf147 = 0x7f08022b;
  public static final int tap_hfrgty24 = 0x7f08022c;
  public static final int tap_hfsqgrb43 = 0x7f08022d;
  public static final int tap_hjrhiec56 = 0x7f08022e;
  public static final int tap_hkppygc58 = 0x7f08022f;
  public static final int tap_hluangf136 = 0x7f080230;
  public static final int tap_hpubxcg158 = 0x7f080231;
  public static final int tap_hzsdmbb27 = 0x7f080232;
  public static final int tap_idkfaoh196 = 0x7f080233;
  public static final int tap_iejsybi209 = 0x7f080234;
  public static final int tap_ifsmnu20 = 0x7f080235;
  public static final int tap_igqrorc69 = 0x7f080236;
  public static final int tap_ihghqz25 = 0x7f080237;
  public static final int tap_iteturg173 = 0x7f080238;
  public static final int tap_itqjgnf143 = 0x7f080239;
  public static final int tap_ixgrhle115 = 0x7f08023a;
  public static final int tap_jgqglhe111 = 0x7f08023b;
  public static final int tap_jgsgwig164 = 0x7f08023c;
  public static final int tap_jknllm12 = 0x7f08023d;
  public static final int tap_jkrfvp15 = 0x7f08023e;
  public static final int tap_jlrxttd97 = 0x7f08023f;
  public static final int tap_jnmaktc71 = 0x7f080240;
  public static final int tap_jnpqzh7 = 0x7f080241;
  public static final int tap_jqozyxh205 = 0x7f080242;
  public static final int tap_jrqyfsf148 = 0x7f080243;
  public static final int tap_jsatxuc72 = 0x7f080244;
  public static final int tap_jvslsxb49 = 0x7f080245;
  public static final int tap_jwvlxl11 = 0x7f080246;
  public static final int tap_jxvvjcf132 = 0x7f080247;
  public static final int tap_jytggbe105 = 0x7f080248;
  public static final int tap_kanpjue124 = 0x7f080249;
  public static final int tap_khlhoqc68 = 0x7f08024a;
  public static final int tap_kiqzjkc62 = 0x7f08024b;
  public static final int tap_kkiprab26 = 0x7f08024c;
  public static final int tap_kkybmb1 = 0x7f08024d;
  public static final int tap_kwaewng169 = 0x7f08024e;
  public static final int tap_kwoyvk10 = 0x7f08024f;
  public static final int tap_leikzmf142 = 0x7f080250;
  public static final int tap_lksyzoe118 = 0x7f080251;
  public static final int tap_llckiie112 = 0x7f080252;
  public static final int tap_ltexupg171 = 0x7f080253;
  public static final int tap_lvmldke114 = 0x7f080254;
  public static final int tap_lycbiph197 = 0x7f080255;
  public static final int tap_mafbpse122 = 0x7f080256;
  public static final int tap_mbgxgjg165 = 0x7f080257;
  public static final int tap_mbttew22 = 0x7f080258;
  public static final int tap_mchehud98 = 0x7f080259;
  public static final int tap_mhtehce106 = 0x7f08025a;
  public static final int tap_mrsqvxe127 = 0x7f08025b;
  public static final int tap_mweeowe126 = 0x7f08025c;
  public static final int tap_ndltaah182 = 0x7f08025d;
  public static final int tap_nixjbac52 = 0x7f08025e;
  public static final int tap_njqhfpf145 = 0x7f08025f;
  public static final int tap_nnoidvf151 = 0x7f080260;
  public static final int tap_noeuduf150 = 0x7f080261;
  public static final int tap_nomynvh203 = 0x7f080262;
  public static final int tap_nvpkflc63 = 0x7f080263;
  public static final int tap_oaeycbf131 = 0x7f080264;
  public static final int tap_ogyiglf141 = 0x7f080265;
  public static final int tap_oivqkvd99 = 0x7f080266;
  public static final int tap_omryrfb31 = 0x7f080267;
  public static final int tap_orjzjvb47 = 0x7f080268;
  public static final int tap_otgceve125 = 0x7f080269;
  public static final int tap_ovwhpqd94 = 0x7f08026a;
  public static final int tap_owpydhb33 = 0x7f08026b;
  public static final int tap_oygrqad78 = 0x7f08026c;
  public static final int tap_ozymxbd79 = 0x7f08026d;
  public static final int tap_pcepovg177 = 0x7f08026e;
  public static final int tap_pnhfzfd83 = 0x7f08026f;
  public static final int tap_powneaf130 = 0x7f080270;
  public static final int tap_pplznpe119 = 0x7f080271;
  public static final int tap_qagegbg157 = 0x7f080272;
  public static final int tap_qamezlh193 = 0x7f080273;
  public static final int tap_qiazeqf146 = 0x7f080274;
  public static final int tap_qiswxwf152 = 0x7f080275;
  public static final int tap_qjivvx23 = 0x7f080276;
  public static final int tap_qkaivmh194 = 0x7f080277;
  public static final int tap_qkrzwob40 = 0x7f080278;
  public static final int tap_qlfebwh204 = 0x7f080279;
  public static final int tap_qnlkzzd103 = 0x7f08027a;
  public static final int tap_qpjvof5 = 0x7f08027b;
  public static final int tap_qqwfcdd81 = 0x7f08027c;
  public static final int tap_qsivaib34 = 0x7f08027d;
  public static final int tap_qsmesbc53 = 0x7f08027e;
  public static final int tap_qugffyg180 = 0x7f08027f;
  public static final int tap_qwtlaeg160 = 0x7f080280;
  public static final int tap_rhkcgcc54 = 0x7f080281;
  /**
   * tap_rltkea0 shows that a trailing 0 gives no low ID: it sits at entry 0x282, well inside the
   * block, because its position comes from the letters rltkea sorting between rhkcgcc and rqowld.
   */
  public static final int tap_rltkea0 = 0x7f080282;
  public static final int tap_rqowld3 = 0x7f080283;
  public static final int tap_rrfxwhd85 = 0x7f080284;
  public static final int tap_rxakllb37 = 0x7f080285;
  public static final int tap_ryghvjf139 = 0x7f080286;
  public static final int tap_rztelgd84 = 0x7f080287;
  public static final int tap_sihjzmc64 = 0x7f080288;
  public static final int tap_skttshh189 = 0x7f080289;
  public static final int tap_sqrvodi211 = 0x7f08028a;
  public static final int tap_sutivre121 = 0x7f08028b;
  public static final int tap_tafcjye128 = 0x7f08028c;
  public static final int tap_taxehtb45 = 0x7f08028d;
  public static final int tap_tfmstnh195 = 0x7f08028e;
  public static final int tap_tgdztwg178 = 0x7f08028f;
  public static final int tap_thaehgb32 = 0x7f080290;
  public static final int tap_tmzebwd100 = 0x7f080291;
  public static final int tap_tqgvdnb39 = 0x7f080292;
  public static final int tap_tqmmvxf153 = 0x7f080293;
  public static final int tap_tsmtbsb44 = 0x7f080294;
  public static final int tap_tupbayb50 = 0x7f080295;
  public static final int tap_tyiywsc70 = 0x7f080296;
  public static final int tap_uaizon13 = 0x7f080297;
  public static final int tap_uccbgdg159 = 0x7f080298;
  public static final int tap_udydbed82 = 0x7f080299;
  public static final int tap_uritaci210 = 0x7f08029a;
  public static final int tap_uuigdug176 = 0x7f08029b;
  public static final int tap_uythnmg168 = 0x7f08029c;
  public static final int tap_vbzbade107 = 0x7f08029d;
  public static final int tap_vdldbfh187 = 0x7f08029e;
  public static final int tap_vfxmpyc76 = 0x7f08029f;
  public static final int tap_vgcnaef134 = 0x7f0802a0;
  public static final int tap_vjagugg162 = 0x7f0802a1;
  public static final int tap_vlsjqkb36 = 0x7f0802a2;
  public static final int tap_vokkcze129 = 0x7f0802a3;
  public static final int tap_vooyvmb38 = 0x7f0802a4;
  public static final int tap_vqekixc75 = 0x7f0802a5;
  public static final int tap_vtzndjb35 = 0x7f0802a6;
  public static final int tap_vwhcffc57 = 0x7f0802a7;
  public static final int tap_wcqhjge110 = 0x7f0802a8;
  public static final int tap_weprbqb42 = 0x7f0802a9;
  public static final int tap_wgiurwb48 = 0x7f0802aa;
  public static final int tap_wjltceh186 = 0x7f0802ab;
  public static final int tap_wlzitch184 = 0x7f0802ac;
  public static final int tap_woxacub46 = 0x7f0802ad;
  public static final int tap_wslrqsh200 = 0x7f0802ae;
  public static final int tap_wsockoc66 = 0x7f0802af;
  public static final int tap_wuemwte123 = 0x7f0802b0;
  public static final int tap_wvskaid86 = 0x7f0802b1;
  public static final int tap_xabcrkh192 = 0x7f0802b2;
  public static final int tap_xayakhf137 = 0x7f0802b3;
  public static final int tap_xllisdh185 = 0x7f0802b4;
  public static final int tap_xnmxhuh202 = 0x7f0802b5;
  public static final int tap_xntkfxd101 = 0x7f0802b6;
  public static final int tap_ycxgrj9 = 0x7f0802b7;
  public static final int tap_ydfhiqg172 = 0x7f0802b8;
  public static final int tap_yeoysae104 = 0x7f0802b9;
  public static final int tap_yirtvt19 = 0x7f0802ba;
  public static final int tap_ynfyus18 = 0x7f0802bb;
  public static final int tap_yrpgzxg179 = 0x7f0802bc;
  public static final int tap_yskuftg175 = 0x7f0802bd;
  public static final int tap_yunbcqh198 = 0x7f0802be;
  public static final int tap_yxgdfzg181 = 0x7f0802bf;
  public static final int tap_zbrbefg161 = 0x7f0802c0;
  public static final int tap_zjufibh183 = 0x7f0802c1;
  public static final int tap_zkiydog170 = 0x7f0802c2;
  public static final int tap_zlvmahg163 = 0x7f0802c3;
  public static final int tap_zmfqkic60 = 0x7f0802c4;
  public static final int tap_zmhpzsg174 = 0x7f0802c5;
  public static final int tap_zrxutth201 = 0x7f0802c6;
  public static final int tap_zzqszld89 = 0x7f0802c7;
  /**
   * test_custom_background follows the last tap_ field because ta sorts below te; from here to the
   * end the entries continue at 0x2c8 and rise by one per line.
   */
  public static final int test_custom_background = 0x7f0802c8;
  public static final int test_level_drawable = 0x7f0802c9;
  /**
   * tooltip_frame_dark and tooltip_frame_light take 0x2ca and 0x2cb, dark before light as in every
   * dark and light pair in this class, since d sorts below l.
   */
  public static final int tooltip_frame_dark = 0x7f0802ca;
  public static final int tooltip_frame_light = 0x7f0802cb;
  public static final int transparent_bg = 0x7f0802cc;
  public static final int utils_toast_bg = 0x7f0802cd;
  /**
   * Highest value in the class, entry 0x2ce. Because the entries are dense and follow name order,
   * these numbers are tied to exactly this set of names; keep referring to the fields rather than
   * copying raw values into other code or storage.
   */
  public static final int white_radius = 0x7f0802ce;

  /**
   * Private, so the constant holder cannot be instantiated; the class has no instance members and
   * no other constructor, and no code here ever creates an object of it.
   */
  private R$drawable() {
  }
}
