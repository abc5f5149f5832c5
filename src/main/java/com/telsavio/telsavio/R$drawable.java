/*
 * Maps drawable names to fixed int identifiers so code can refer to a drawable by a named constant
 * instead of a raw number. Each field is a public static final int, so other code reads it as a
 * compile-time constant and never needs an instance. The values strictly increase in declaration
 * order and are all distinct, so the fields can serve together as case labels in one switch. The
 * class keeps no state and needs no calls in any order: reading a field is the whole interface.
 */
package com.telsavio.telsavio;

/**
 * Being final, with only a private constructor, the type can be neither subclassed nor
 * instantiated from outside, so it acts purely as a namespace for its constants.
 */
public final class R$drawable {

  /**
   * Every field here is initialized from a literal, which makes it a compile-time constant that
   * javac copies into each class reading it; changing a value here leaves already compiled callers
   * holding the old number until they are rebuilt too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800da;

  public static final int abc_action_bar_item_background_material = 0x7f0800db;

  public static final int abc_btn_borderless_material = 0x7f0800dc;

  public static final int abc_btn_check_material = 0x7f0800dd;

  public static final int abc_btn_check_material_anim = 0x7f0800de;

  /**
   * This and the next field differ only in their numeric suffix yet are separate identifiers:
   * 0x7f0800df here, then 0x7f0800e0, one apart.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800df;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800e0;

  public static final int abc_btn_colored_material = 0x7f0800e1;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800e2;

  public static final int abc_btn_radio_material = 0x7f0800e3;

  public static final int abc_btn_radio_material_anim = 0x7f0800e4;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e5;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e6;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800e7;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800e8;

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

  /**
   * The hex values carry on across the digit boundary without a break: 0x7f0800ff on the line
   * before rolls over to 0x7f080100 here, so sorting by value and by declaration order give the
   * same sequence.
   */
  public static final int abc_list_focused_holo = 0x7f080100;

  public static final int abc_list_longpressed_holo = 0x7f080101;

  public static final int abc_list_pressed_holo_dark = 0x7f080102;

  public static final int abc_list_pressed_holo_light = 0x7f080103;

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

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080117;

  public static final int abc_spinner_textfield_background_material = 0x7f080118;

  public static final int abc_star_black_48dp = 0x7f080119;

  public static final int abc_star_half_black_48dp = 0x7f08011a;

  public static final int abc_switch_thumb_material = 0x7f08011b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08011c;

  public static final int abc_tab_indicator_material = 0x7f08011d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08011e;

  public static final int abc_text_cursor_material = 0x7f08011f;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080120;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080121;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080122;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080123;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080124;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080125;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080126;

  public static final int abc_textfield_search_material = 0x7f080127;

  /**
   * After this value, 0x7f080128, the next field jumps to 0x7f08012a, skipping 0x7f080129; the
   * values are not contiguous, so no identifier may be computed by adding an offset to a
   * neighbour's value.
   */
  public static final int abc_vector_test = 0x7f080128;

  public static final int ad_native_bg = 0x7f08012a;

  public static final int ad_native_btn_bg = 0x7f08012b;

  public static final int ad_price_btn_bg = 0x7f08012c;

  /**
   * This and the next field form a pair whose names differ only in the order of their colour
   * words; they hold separate values, 0x7f08012d and 0x7f08012e, and one cannot stand in for the
   * other.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f08012d;

  public static final int admob_close_button_white_circle_black_cross = 0x7f08012e;

  /**
   * Steps between neighbours grow from here on: 0x7f08012e before this field, then 0x7f080131 here
   * and 0x7f080136 for the next, so the offset from one field to the next is not a fixed step.
   */
  public static final int banner_layout_bg = 0x7f080131;

  public static final int bg_black_top_radius = 0x7f080136;

  public static final int bg_white_top_radius = 0x7f080178;

  public static final int browser_progress_bg = 0x7f080179;

  public static final int btn_checkbox_checked_mtrl = 0x7f08017c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08017d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08017e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08017f;

  public static final int btn_radio_off_mtrl = 0x7f080180;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080181;

  public static final int btn_radio_on_mtrl = 0x7f080182;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080183;

  public static final int btn_yellow = 0x7f080184;

  public static final int close_selector = 0x7f080188;

  public static final int common_full_open_on_phone = 0x7f080189;

  /**
   * The signin_btn fields that follow come in dark, light and disabled variants, with focused,
   * normal and normal_background forms for icon and text; each combination has its own value, so
   * choosing a state means choosing the matching field by name.
   */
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

  public static final int dialog_style_xml_color = 0x7f0801a3;

  public static final int full_native_btn_yellow_bg = 0x7f0801a5;

  public static final int googleg_disabled_color_18 = 0x7f0801a6;

  public static final int googleg_standard_color_18 = 0x7f0801a7;

  public static final int native_btn_bg = 0x7f0801dc;

  public static final int native_btn_yellow_bg = 0x7f0801dd;

  /**
   * The notification fields below run without a gap from 0x7f0801df to 0x7f0801ea, one step apart
   * in declaration order.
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

  /**
   * These two splash_ads fields sit next to each other, 0x7f0801f2 and 0x7f0801f3, and the next
   * field jumps to 0x7f0802c9, the widest step between neighbours anywhere in the class.
   */
  public static final int splash_ads_action_btn_bg = 0x7f0801f2;

  public static final int splash_ads_count_down_bg = 0x7f0801f3;

  /**
   * The last four fields run one apart, 0x7f0802c9 up to 0x7f0802cc at transparent_bg, the largest
   * value here; any new field meant to keep the increasing order must take a value above that.
   */
  public static final int test_level_drawable = 0x7f0802c9;

  public static final int tooltip_frame_dark = 0x7f0802ca;

  public static final int tooltip_frame_light = 0x7f0802cb;

  public static final int transparent_bg = 0x7f0802cc;

  /**
   * Because this constructor is private, the class body is the only place that could create an
   * instance, and it creates none, so no instance ever exists.
   */
  private R$drawable() {
  }
}
