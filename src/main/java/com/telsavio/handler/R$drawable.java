/*
 * Maps drawable resource names to fixed int IDs of the kind Android resource APIs, such as
 * Resources.getDrawable, accept in order to load a drawable. Every constant shares the upper 16
 * bits 0x7f08 and differs only in the low 16 bits. The values rise in the same order as the names
 * sort alphabetically. The class holds no state and has no methods, and callers only read its
 * static fields, so no order of calls applies.
 */
package com.telsavio.handler;

/**
 * Declared final, with only a private constructor, so it cannot be subclassed or instantiated and
 * serves purely as a namespace for the constants below. Each field is a static final int
 * initialised with a literal, so javac treats it as a compile-time constant and copies the value
 * into every class that reads it. Editing a value here therefore has no effect on callers already
 * compiled against the old one until they are rebuilt.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the table, 0x7f0800da. The entries from here through
     * abc_vector_test run without gaps, each one more than the previous, so 0x7f0800da plus 78
     * gives 0x7f080128 for the last of those seventy-nine entries.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f0800da;
    public final static int abc_action_bar_item_background_material = 0x7f0800db;
    public final static int abc_btn_borderless_material = 0x7f0800dc;
    public final static int abc_btn_check_material = 0x7f0800dd;
    public final static int abc_btn_check_material_anim = 0x7f0800de;
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f0800df;
    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f0800e0;
    public final static int abc_btn_colored_material = 0x7f0800e1;
    public final static int abc_btn_default_mtrl_shape = 0x7f0800e2;
    public final static int abc_btn_radio_material = 0x7f0800e3;
    public final static int abc_btn_radio_material_anim = 0x7f0800e4;
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e5;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e6;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800e7;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800e8;
    public final static int abc_cab_background_internal_bg = 0x7f0800e9;
    public final static int abc_cab_background_top_material = 0x7f0800ea;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f0800eb;
    public final static int abc_control_background_material = 0x7f0800ec;
    public final static int abc_dialog_material_background = 0x7f0800ed;
    public final static int abc_edit_text_material = 0x7f0800ee;
    public final static int abc_ic_ab_back_material = 0x7f0800ef;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f0800f0;
    public final static int abc_ic_clear_material = 0x7f0800f1;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800f2;
    public final static int abc_ic_go_search_api_material = 0x7f0800f3;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800f4;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f0800f5;
    public final static int abc_ic_menu_overflow_material = 0x7f0800f6;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800f7;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800f8;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f0800f9;
    public final static int abc_ic_search_api_material = 0x7f0800fa;
    public final static int abc_ic_voice_search_api_material = 0x7f0800fb;
    public final static int abc_item_background_holo_dark = 0x7f0800fc;
    public final static int abc_item_background_holo_light = 0x7f0800fd;
    public final static int abc_list_divider_material = 0x7f0800fe;
    public final static int abc_list_divider_mtrl_alpha = 0x7f0800ff;
    public final static int abc_list_focused_holo = 0x7f080100;
    public final static int abc_list_longpressed_holo = 0x7f080101;
    public final static int abc_list_pressed_holo_dark = 0x7f080102;
    public final static int abc_list_pressed_holo_light = 0x7f080103;
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f080104;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f080105;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f080106;
    public final static int abc_list_selector_disabled_holo_light = 0x7f080107;
    public final static int abc_list_selector_holo_dark = 0x7f080108;
    public final static int abc_list_selector_holo_light = 0x7f080109;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08010a;
    public final static int abc_popup_background_mtrl_mult = 0x7f08010b;
    public final static int abc_ratingbar_indicator_material = 0x7f08010c;
    public final static int abc_ratingbar_material = 0x7f08010d;
    public final static int abc_ratingbar_small_material = 0x7f08010e;
    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08010f;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080110;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080111;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080112;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f080113;
    public final static int abc_seekbar_thumb_material = 0x7f080114;
    public final static int abc_seekbar_tick_mark_material = 0x7f080115;
    public final static int abc_seekbar_track_material = 0x7f080116;
    public final static int abc_spinner_mtrl_am_alpha = 0x7f080117;
    public final static int abc_spinner_textfield_background_material = 0x7f080118;
    public final static int abc_star_black_48dp = 0x7f080119;
    public final static int abc_star_half_black_48dp = 0x7f08011a;
    public final static int abc_switch_thumb_material = 0x7f08011b;
    public final static int abc_switch_track_mtrl_alpha = 0x7f08011c;
    public final static int abc_tab_indicator_material = 0x7f08011d;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f08011e;
    public final static int abc_text_cursor_material = 0x7f08011f;
    public final static int abc_text_select_handle_left_mtrl = 0x7f080120;
    public final static int abc_text_select_handle_middle_mtrl = 0x7f080121;
    public final static int abc_text_select_handle_right_mtrl = 0x7f080122;
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f080123;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f080124;
    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080125;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f080126;
    public final static int abc_textfield_search_material = 0x7f080127;
    public final static int abc_vector_test = 0x7f080128;
    /**
     * The sequence skips 0x7f080129 here, so IDs are not contiguous across the table. Code must
     * not derive one ID from another by adding an offset or index, and should only use the named
     * field.
     */
    public final static int ad_native_bg = 0x7f08012a;
    public final static int ad_native_btn_bg = 0x7f08012b;
    public final static int ad_price_btn_bg = 0x7f08012c;
    public final static int admob_close_button_black_circle_white_cross = 0x7f08012d;
    public final static int admob_close_button_white_circle_black_cross = 0x7f08012e;
    /**
     * From here the gaps widen: 0x7f08012e jumps to 0x7f080131, then to 0x7f080136, 0x7f080144 and
     * 0x7f080153. Ascending value order still matches alphabetical name order, which makes a
     * missing or misplaced entry easy to spot by scanning either column.
     */
    public final static int banner_layout_bg = 0x7f080131;
    public final static int bg_black_top_radius = 0x7f080136;
    public final static int bg_dialog = 0x7f080144;
    public final static int bg_home = 0x7f080153;
    public final static int bg_white_top_radius = 0x7f080178;
    public final static int browser_progress_bg = 0x7f080179;
    /**
     * Four checkbox entries, named for two states and the two transitions between them, take the
     * consecutive IDs 0x7f08017c to 0x7f08017f. The radio-button group that follows repeats the
     * same pattern at 0x7f080180 to 0x7f080183.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f08017c;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08017d;
    public final static int btn_checkbox_unchecked_mtrl = 0x7f08017e;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08017f;
    public final static int btn_radio_off_mtrl = 0x7f080180;
    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f080181;
    public final static int btn_radio_on_mtrl = 0x7f080182;
    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f080183;
    public final static int btn_yellow = 0x7f080184;
    public final static int close_selector = 0x7f080188;
    /**
     * A run of twenty-one consecutive IDs starts here at 0x7f080189 and ends at 0x7f08019d, since
     * 0x189 plus 20 is 0x19d. After it the table jumps to 0x7f0801a3.
     */
    public final static int common_full_open_on_phone = 0x7f080189;
    public final static int common_google_signin_btn_icon_dark = 0x7f08018a;
    public final static int common_google_signin_btn_icon_dark_focused = 0x7f08018b;
    public final static int common_google_signin_btn_icon_dark_normal = 0x7f08018c;
    public final static int common_google_signin_btn_icon_dark_normal_background = 0x7f08018d;
    public final static int common_google_signin_btn_icon_disabled = 0x7f08018e;
    public final static int common_google_signin_btn_icon_light = 0x7f08018f;
    public final static int common_google_signin_btn_icon_light_focused = 0x7f080190;
    public final static int common_google_signin_btn_icon_light_normal = 0x7f080191;
    public final static int common_google_signin_btn_icon_light_normal_background = 0x7f080192;
    public final static int common_google_signin_btn_text_dark = 0x7f080193;
    public final static int common_google_signin_btn_text_dark_focused = 0x7f080194;
    public final static int common_google_signin_btn_text_dark_normal = 0x7f080195;
    public final static int common_google_signin_btn_text_dark_normal_background = 0x7f080196;
    public final static int common_google_signin_btn_text_disabled = 0x7f080197;
    public final static int common_google_signin_btn_text_light = 0x7f080198;
    public final static int common_google_signin_btn_text_light_focused = 0x7f080199;
    public final static int common_google_signin_btn_text_light_normal = 0x7f08019a;
    public final static int common_google_signin_btn_text_light_normal_background = 0x7f08019b;
    public final static int custom_ad_logo_bg = 0x7f08019c;
    public final static int custom_ad_oval_shape_bg = 0x7f08019d;
    public final static int dialog_style_xml_color = 0x7f0801a3;
    public final static int full_native_btn_yellow_bg = 0x7f0801a5;
    public final static int googleg_disabled_color_18 = 0x7f0801a6;
    public final static int googleg_standard_color_18 = 0x7f0801a7;
    public final static int native_btn_bg = 0x7f0801dc;
    public final static int native_btn_yellow_bg = 0x7f0801dd;
    /**
     * Notification drawables occupy the run 0x7f0801df to 0x7f0801ea with no gaps: twelve values
     * for twelve names.
     */
    public final static int notification_action_background = 0x7f0801df;
    public final static int notification_bg = 0x7f0801e0;
    public final static int notification_bg_low = 0x7f0801e1;
    public final static int notification_bg_low_normal = 0x7f0801e2;
    public final static int notification_bg_low_pressed = 0x7f0801e3;
    public final static int notification_bg_normal = 0x7f0801e4;
    public final static int notification_bg_normal_pressed = 0x7f0801e5;
    public final static int notification_icon_background = 0x7f0801e6;
    public final static int notification_template_icon_bg = 0x7f0801e7;
    public final static int notification_template_icon_low_bg = 0x7f0801e8;
    public final static int notification_tile_bg = 0x7f0801e9;
    public final static int notify_panel_notification_icon_bg = 0x7f0801ea;
    /**
     * Entries near the end are sparse. The table goes from 0x7f0801ef to 0x7f0801f2 and
     * 0x7f0801f3, skipping the values in between.
     */
    public final static int ripple_dialog_ok_btn = 0x7f0801ef;
    public final static int splash_ads_action_btn_bg = 0x7f0801f2;
    public final static int splash_ads_count_down_bg = 0x7f0801f3;
    /**
     * The largest jump in the table, from 0x7f0801f3 to 0x7f0802c9, falls here. The last four
     * entries then run consecutively up to 0x7f0802cc, the highest ID declared.
     */
    public final static int test_level_drawable = 0x7f0802c9;
    public final static int tooltip_frame_dark = 0x7f0802ca;
    public final static int tooltip_frame_light = 0x7f0802cb;
    /**
     * Every constant here holds a value distinct from every other field in this class. Two names
     * sharing one ID would resolve to the same resource, and a lookup or switch by ID could not
     * tell them apart.
     */
    public final static int transparent_bg = 0x7f0802cc;

    /**
     * Private, so no instance can be created. Nothing in the class needs one, since every member
     * is static.
     */
    private R$drawable() {}
}
