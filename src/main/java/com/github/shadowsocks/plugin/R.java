package com.github.shadowsocks.plugin;

public final class R {

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

        public static final int mtrl_btn_textappearance_all_caps = 0x7f050006;

        private bool() {}
    }

    public static final class drawable {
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

        public static final int abc_switch_thumb_material = 0x7f08011b;

        public static final int abc_switch_track_mtrl_alpha = 0x7f08011c;

        public static final int abc_tab_indicator_material = 0x7f08011d;

        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08011e;

        public static final int abc_text_cursor_material = 0x7f08011f;

        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080123;

        public static final int abc_textfield_default_mtrl_alpha = 0x7f080124;

        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080125;

        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080126;

        public static final int abc_textfield_search_material = 0x7f080127;

        public static final int abc_vector_test = 0x7f080128;

        public static final int avd_hide_password = 0x7f08012f;

        public static final int avd_show_password = 0x7f080130;

        public static final int btn_checkbox_checked_mtrl = 0x7f08017c;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08017d;

        public static final int btn_checkbox_unchecked_mtrl = 0x7f08017e;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08017f;

        public static final int btn_radio_off_mtrl = 0x7f080180;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080181;

        public static final int btn_radio_on_mtrl = 0x7f080182;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080183;

        public static final int design_fab_background = 0x7f08019e;

        public static final int design_ic_visibility = 0x7f08019f;

        public static final int design_ic_visibility_off = 0x7f0801a0;

        public static final int design_password_eye = 0x7f0801a1;

        public static final int design_snackbar_background = 0x7f0801a2;

        public static final int ic_clock_black_24dp = 0x7f0801ab;

        public static final int ic_keyboard_black_24dp = 0x7f0801ad;

        public static final int ic_m3_chip_check = 0x7f0801ae;

        public static final int ic_m3_chip_checked_circle = 0x7f0801af;

        public static final int ic_m3_chip_close = 0x7f0801b0;

        public static final int ic_mtrl_checked_circle = 0x7f0801b1;

        public static final int ic_mtrl_chip_checked_black = 0x7f0801b2;

        public static final int ic_mtrl_chip_checked_circle = 0x7f0801b3;

        public static final int ic_mtrl_chip_close_circle = 0x7f0801b4;

        public static final int ic_navigation_close = 0x7f0801b5;

        public static final int m3_appbar_background = 0x7f0801be;

        public static final int m3_popupmenu_background_overlay = 0x7f0801bf;

        public static final int m3_radiobutton_ripple = 0x7f0801c0;

        public static final int m3_selection_control_ripple = 0x7f0801c1;

        public static final int m3_tabs_background = 0x7f0801c2;

        public static final int m3_tabs_line_indicator = 0x7f0801c3;

        public static final int m3_tabs_rounded_line_indicator = 0x7f0801c4;

        public static final int m3_tabs_transparent_background = 0x7f0801c5;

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

        public static final int test_custom_background = 0x7f0802c8;

        public static final int tooltip_frame_dark = 0x7f0802ca;

        public static final int tooltip_frame_light = 0x7f0802cb;

        private drawable() {}
    }
}
