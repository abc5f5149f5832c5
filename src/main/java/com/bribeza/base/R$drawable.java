/*
 * Maps each drawable name to a fixed int identifier that callers pass wherever a drawable resource
 * key is needed. All values share the upper half 0x7f08, so none can collide with the 0x7f05
 * values in R$bool. The values rise in declaration order but are not contiguous. Identifiers must
 * always be read by name and never computed from a neighbour's value or from an entry's position.
 */
package com.bribeza.base;

/**
 * Every member is a static final int with a constant initializer, so Java copies the number into
 * each class that reads it. Changing a value here therefore has no effect on those classes until
 * they are rebuilt against the new value.
 */
public final class R$drawable {
  /**
   * This entry opens an unbroken run that ends at abc_vector_test. The run covers 0x7f0800da
   * through 0x7f080128, which is 0x4e + 1 = 79 values for 79 declarations, each exactly one above
   * the last. Only inside such a run does value order match declaration order with no holes.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800da;

  public static final int abc_action_bar_item_background_material = 0x7f0800db;

  public static final int abc_btn_borderless_material = 0x7f0800dc;

  public static final int abc_btn_check_material = 0x7f0800dd;

  public static final int abc_btn_check_material_anim = 0x7f0800de;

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
   * This value, 0x7f080128, closes the unbroken run, and the next one is 0x7f08012f. That is a
   * jump of 7, so adding 1 to this constant does not give avd_hide_password's identifier.
   */
  public static final int abc_vector_test = 0x7f080128;

  /**
   * This entry and avd_show_password are adjacent, at 0x7f08012f and 0x7f080130. Both sit outside
   * the preceding run, so anything that groups entries by value range must treat them separately.
   */
  public static final int avd_hide_password = 0x7f08012f;

  public static final int avd_show_password = 0x7f080130;

  /**
   * The numbering jumps from 0x7f080130 to 0x7f08017c, a difference of 0x4c (76). From here the
   * next eight entries, through btn_radio_on_to_off_mtrl_animation at 0x7f080183, are again
   * contiguous.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08017c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08017d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08017e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08017f;

  public static final int btn_radio_off_mtrl = 0x7f080180;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080181;

  public static final int btn_radio_on_mtrl = 0x7f080182;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080183;

  /**
   * The value rises from 0x7f080183 to 0x7f080189, a gap of 6. From this entry, 19 contiguous
   * values run through 0x7f08019b, ending at
   * common_google_signin_btn_text_light_normal_background. The dark, light, focused and normal
   * variants in that run each have a distinct identifier.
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

  /**
   * The value resumes at 0x7f08019e after 0x7f08019b, a gap of 3. Five contiguous design_ entries
   * then follow, ending at 0x7f0801a2.
   */
  public static final int design_fab_background = 0x7f08019e;

  public static final int design_ic_visibility = 0x7f08019f;

  public static final int design_ic_visibility_off = 0x7f0801a0;

  public static final int design_password_eye = 0x7f0801a1;

  public static final int design_snackbar_background = 0x7f0801a2;

  /**
   * The value jumps by 4 from 0x7f0801a2. This entry and the next are adjacent, at 0x7f0801a6 and
   * 0x7f0801a7.
   */
  public static final int googleg_disabled_color_18 = 0x7f0801a6;

  public static final int googleg_standard_color_18 = 0x7f0801a7;

  /**
   * This value is 0x7f0801ab, 4 above the previous entry. The next is 0x7f0801ad rather than
   * 0x7f0801ac, so even two neighbouring declarations can differ by more than one.
   */
  public static final int ic_clock_black_24dp = 0x7f0801ab;

  public static final int ic_keyboard_black_24dp = 0x7f0801ad;

  public static final int ic_m3_chip_check = 0x7f0801ae;

  public static final int ic_m3_chip_checked_circle = 0x7f0801af;

  public static final int ic_m3_chip_close = 0x7f0801b0;

  public static final int ic_mtrl_checked_circle = 0x7f0801b1;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801b2;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801b3;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801b4;

  /**
   * The value jumps from 0x7f0801b4 to 0x7f0801be, a gap of 10. The eight m3_ entries from here
   * are contiguous through 0x7f0801c5.
   */
  public static final int m3_appbar_background = 0x7f0801be;

  public static final int m3_popupmenu_background_overlay = 0x7f0801bf;

  public static final int m3_radiobutton_ripple = 0x7f0801c0;

  public static final int m3_selection_control_ripple = 0x7f0801c1;

  public static final int m3_tabs_background = 0x7f0801c2;

  public static final int m3_tabs_line_indicator = 0x7f0801c3;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0801c4;

  public static final int m3_tabs_transparent_background = 0x7f0801c5;

  /**
   * The value is 0x7f0801c7, two above 0x7f0801c5. The next entry starts at 0x7f0801c9, so this
   * constant has a gap on each side.
   */
  public static final int material_cursor_drawable = 0x7f0801c7;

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
   * The numbering here continues by one from the previous entry, 0x7f0801d1 to 0x7f0801d2. The
   * mtrl_ entries stay contiguous through 0x7f0801db.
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

  /**
   * The value jumps by 3 from 0x7f0801db to 0x7f0801de. Contiguous values then run to 0x7f0801ea
   * at notify_panel_notification_icon_bg.
   */
  public static final int navigation_empty_icon = 0x7f0801de;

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
   * This value is 0x7f0801ee, 4 above 0x7f0801ea, and it is the only entry between that gap and
   * the much larger one that follows.
   */
  public static final int rating_mask = 0x7f0801ee;

  /**
   * The numbering jumps from 0x7f0801ee to 0x7f0802c8, a difference of 0xda (218), the largest gap
   * in this class. From here four contiguous values run through 0x7f0802cb.
   */
  public static final int test_custom_background = 0x7f0802c8;

  public static final int test_level_drawable = 0x7f0802c9;

  public static final int tooltip_frame_dark = 0x7f0802ca;

  public static final int tooltip_frame_light = 0x7f0802cb;

  /**
   * This value is 0x7f0802cd, two above tooltip_frame_light's 0x7f0802cb. It is the highest
   * identifier in this class.
   */
  public static final int utils_toast_bg = 0x7f0802cd;

  /**
   * The private constructor stops instances from being created, so every constant is read
   * statically through the class name.
   */
  private R$drawable() {}
}
