package app.resources;

/**
 * Holds the drawable resource ids as int fields, one per name. Each value follows the Android
 * resource id layout 0xPPTTEEEE: package 0x7f for the app, type 0x08 for every entry here, and the
 * low 16 bits as the entry index. For example, 0x7f080022 is entry 0x0022 of type 0x08. The fields
 * are listed in ascending entry order, and the gaps in the numbering are simply entries not
 * declared in this class. The class is abstract and has only static members, so it is used only
 * through its fields and is never instantiated.
 */
public abstract class DrawableIds {
  // aapt resource value: 0x7f080022
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080022;

  // aapt resource value: 0x7f080023
  public static final int abc_action_bar_item_background_material = 0x7f080023;

  // aapt resource value: 0x7f080024
  public static final int abc_btn_borderless_material = 0x7f080024;

  // aapt resource value: 0x7f080025
  public static final int abc_btn_check_material = 0x7f080025;

  // aapt resource value: 0x7f080026
  public static final int abc_btn_check_material_anim = 0x7f080026;

  // aapt resource value: 0x7f080027
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080027;

  // aapt resource value: 0x7f080028
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080028;

  // aapt resource value: 0x7f080029
  public static final int abc_btn_colored_material = 0x7f080029;

  // aapt resource value: 0x7f08002a
  public static final int abc_btn_default_mtrl_shape = 0x7f08002a;

  // aapt resource value: 0x7f08002b
  public static final int abc_btn_radio_material = 0x7f08002b;

  // aapt resource value: 0x7f08002c
  public static final int abc_btn_radio_material_anim = 0x7f08002c;

  // aapt resource value: 0x7f08002d
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002d;

  // aapt resource value: 0x7f08002e
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002e;

  // aapt resource value: 0x7f08002f
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002f;

  // aapt resource value: 0x7f080030
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080030;

  // aapt resource value: 0x7f080031
  public static final int abc_cab_background_internal_bg = 0x7f080031;

  // aapt resource value: 0x7f080032
  public static final int abc_cab_background_top_material = 0x7f080032;

  // aapt resource value: 0x7f080033
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080033;

  // aapt resource value: 0x7f080034
  public static final int abc_control_background_material = 0x7f080034;

  // aapt resource value: 0x7f080035
  public static final int abc_dialog_material_background = 0x7f080035;

  // aapt resource value: 0x7f080036
  public static final int abc_edit_text_material = 0x7f080036;

  // aapt resource value: 0x7f080037
  public static final int abc_ic_ab_back_material = 0x7f080037;

  // aapt resource value: 0x7f080038
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080038;

  // aapt resource value: 0x7f080039
  public static final int abc_ic_clear_material = 0x7f080039;

  // aapt resource value: 0x7f08003a
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003a;

  // aapt resource value: 0x7f08003b
  public static final int abc_ic_go_search_api_material = 0x7f08003b;

  // aapt resource value: 0x7f08003c
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003c;

  // aapt resource value: 0x7f08003d
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003d;

  // aapt resource value: 0x7f08003e
  public static final int abc_ic_menu_overflow_material = 0x7f08003e;

  // aapt resource value: 0x7f08003f
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003f;

  // aapt resource value: 0x7f080040
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080040;

  // aapt resource value: 0x7f080041
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080041;

  // aapt resource value: 0x7f080042
  public static final int abc_ic_search_api_material = 0x7f080042;

  // aapt resource value: 0x7f080043
  public static final int abc_ic_voice_search_api_material = 0x7f080043;

  // aapt resource value: 0x7f080044
  public static final int abc_item_background_holo_dark = 0x7f080044;

  // aapt resource value: 0x7f080045
  public static final int abc_item_background_holo_light = 0x7f080045;

  // aapt resource value: 0x7f080046
  public static final int abc_list_divider_material = 0x7f080046;

  // aapt resource value: 0x7f080047
  public static final int abc_list_divider_mtrl_alpha = 0x7f080047;

  // aapt resource value: 0x7f080048
  public static final int abc_list_focused_holo = 0x7f080048;

  // aapt resource value: 0x7f080049
  public static final int abc_list_longpressed_holo = 0x7f080049;

  // aapt resource value: 0x7f08004a
  public static final int abc_list_pressed_holo_dark = 0x7f08004a;

  // aapt resource value: 0x7f08004b
  public static final int abc_list_pressed_holo_light = 0x7f08004b;

  // aapt resource value: 0x7f08004c
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004c;

  // aapt resource value: 0x7f08004d
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08004d;

  // aapt resource value: 0x7f08004e
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08004e;

  // aapt resource value: 0x7f08004f
  public static final int abc_list_selector_disabled_holo_light = 0x7f08004f;

  // aapt resource value: 0x7f080050
  public static final int abc_list_selector_holo_dark = 0x7f080050;

  // aapt resource value: 0x7f080051
  public static final int abc_list_selector_holo_light = 0x7f080051;

  // aapt resource value: 0x7f080052
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080052;

  // aapt resource value: 0x7f080053
  public static final int abc_popup_background_mtrl_mult = 0x7f080053;

  // aapt resource value: 0x7f080054
  public static final int abc_ratingbar_indicator_material = 0x7f080054;

  // aapt resource value: 0x7f080055
  public static final int abc_ratingbar_material = 0x7f080055;

  // aapt resource value: 0x7f080056
  public static final int abc_ratingbar_small_material = 0x7f080056;

  // aapt resource value: 0x7f080057
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080057;

  // aapt resource value: 0x7f080058
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080058;

  // aapt resource value: 0x7f080059
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080059;

  // aapt resource value: 0x7f08005a
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005a;

  // aapt resource value: 0x7f08005b
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005b;

  // aapt resource value: 0x7f08005c
  public static final int abc_seekbar_thumb_material = 0x7f08005c;

  // aapt resource value: 0x7f08005d
  public static final int abc_seekbar_tick_mark_material = 0x7f08005d;

  // aapt resource value: 0x7f08005e
  public static final int abc_seekbar_track_material = 0x7f08005e;

  // aapt resource value: 0x7f08005f
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08005f;

  // aapt resource value: 0x7f080060
  public static final int abc_spinner_textfield_background_material = 0x7f080060;

  // aapt resource value: 0x7f080061
  public static final int abc_star_black_48dp = 0x7f080061;

  // aapt resource value: 0x7f080062
  public static final int abc_star_half_black_48dp = 0x7f080062;

  // aapt resource value: 0x7f080063
  public static final int abc_switch_thumb_material = 0x7f080063;

  // aapt resource value: 0x7f080064
  public static final int abc_switch_track_mtrl_alpha = 0x7f080064;

  // aapt resource value: 0x7f080065
  public static final int abc_tab_indicator_material = 0x7f080065;

  // aapt resource value: 0x7f080066
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080066;

  // aapt resource value: 0x7f080067
  public static final int abc_text_cursor_material = 0x7f080067;

  // aapt resource value: 0x7f080068
  public static final int abc_text_select_handle_left_mtrl = 0x7f080068;

  // aapt resource value: 0x7f080069
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080069;

  // aapt resource value: 0x7f08006a
  public static final int abc_text_select_handle_right_mtrl = 0x7f08006a;

  // aapt resource value: 0x7f08006b
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006b;

  // aapt resource value: 0x7f08006c
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08006c;

  // aapt resource value: 0x7f08006d
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006d;

  // aapt resource value: 0x7f08006e
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006e;

  // aapt resource value: 0x7f08006f
  public static final int abc_textfield_search_material = 0x7f08006f;

  // aapt resource value: 0x7f080070
  public static final int abc_vector_test = 0x7f080070;

  // aapt resource value: 0x7f080076
  public static final int avd_hide_password = 0x7f080076;

  // aapt resource value: 0x7f080077
  public static final int avd_show_password = 0x7f080077;

  // aapt resource value: 0x7f0800af
  public static final int btn_checkbox_checked_mtrl = 0x7f0800af;

  // aapt resource value: 0x7f0800b0
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b0;

  // aapt resource value: 0x7f0800b1
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b1;

  // aapt resource value: 0x7f0800b2
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b2;

  // aapt resource value: 0x7f0800b3
  public static final int btn_radio_off_mtrl = 0x7f0800b3;

  // aapt resource value: 0x7f0800b4
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800b4;

  // aapt resource value: 0x7f0800b5
  public static final int btn_radio_on_mtrl = 0x7f0800b5;

  // aapt resource value: 0x7f0800b6
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800b6;

  // aapt resource value: 0x7f08012b
  public static final int design_fab_background = 0x7f08012b;

  // aapt resource value: 0x7f08012c
  public static final int design_ic_visibility = 0x7f08012c;

  // aapt resource value: 0x7f08012d
  public static final int design_ic_visibility_off = 0x7f08012d;

  // aapt resource value: 0x7f08012e
  public static final int design_password_eye;

  // aapt resource value: 0x7f08012f
  public static final int design_snackbar_background = 0x7f08012f;

  // aapt resource value: 0x7f080192
  public static final int ic_clock_black_24dp = 0x7f080192;

  // aapt resource value: 0x7f080199
  public static final int ic_keyboard_black_24dp = 0x7f080199;

  // aapt resource value: 0x7f08019a
  public static final int ic_m3_chip_check = 0x7f08019a;

  // aapt resource value: 0x7f08019b
  public static final int ic_m3_chip_checked_circle = 0x7f08019b;

  // aapt resource value: 0x7f08019c
  public static final int ic_m3_chip_close = 0x7f08019c;

  // aapt resource value: 0x7f08019d
  public static final int ic_mtrl_checked_circle = 0x7f08019d;

  // aapt resource value: 0x7f08019e
  public static final int ic_mtrl_chip_checked_black = 0x7f08019e;

  // aapt resource value: 0x7f08019f
  public static final int ic_mtrl_chip_checked_circle = 0x7f08019f;

  // aapt resource value: 0x7f0801a0
  public static final int ic_mtrl_chip_close_circle = 0x7f0801a0;

  // aapt resource value: 0x7f0801f0
  public static final int m3_appbar_background = 0x7f0801f0;

  // aapt resource value: 0x7f0801f1
  public static final int m3_popupmenu_background_overlay = 0x7f0801f1;

  // aapt resource value: 0x7f0801f2
  public static final int m3_radiobutton_ripple = 0x7f0801f2;

  // aapt resource value: 0x7f0801f3
  public static final int m3_selection_control_ripple = 0x7f0801f3;

  // aapt resource value: 0x7f0801f4
  public static final int m3_tabs_background = 0x7f0801f4;

  // aapt resource value: 0x7f0801f5
  public static final int m3_tabs_line_indicator = 0x7f0801f5;

  // aapt resource value: 0x7f0801f6
  public static final int m3_tabs_rounded_line_indicator = 0x7f0801f6;

  // aapt resource value: 0x7f0801f7
  public static final int m3_tabs_transparent_background = 0x7f0801f7;

  // aapt resource value: 0x7f0801f8
  public static final int material_cursor_drawable = 0x7f0801f8;

  // aapt resource value: 0x7f0801f9
  public static final int material_ic_calendar_black_24dp;

  // aapt resource value: 0x7f0801fa
  public static final int material_ic_clear_black_24dp = 0x7f0801fa;

  // aapt resource value: 0x7f0801fb
  public static final int material_ic_edit_black_24dp;

  // aapt resource value: 0x7f0801fc
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801fc;

  // aapt resource value: 0x7f0801fd
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801fd;

  // aapt resource value: 0x7f0801fe
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801fe;

  // aapt resource value: 0x7f0801ff
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801ff;

  // aapt resource value: 0x7f080200
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080200;

  // aapt resource value: 0x7f080201
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080201;

  // aapt resource value: 0x7f08020b
  public static final int mtrl_bottomsheet_drag_handle = 0x7f08020b;

  // aapt resource value: 0x7f08020c
  public static final int mtrl_checkbox_button;

  // aapt resource value: 0x7f08020d
  public static final int mtrl_checkbox_button_checked_unchecked;

  // aapt resource value: 0x7f08020e
  public static final int mtrl_checkbox_button_icon;

  // aapt resource value: 0x7f08020f
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08020f;

  // aapt resource value: 0x7f080210
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080210;

  // aapt resource value: 0x7f080211
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080211;

  // aapt resource value: 0x7f080212
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080212;

  // aapt resource value: 0x7f080213
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080213;

  // aapt resource value: 0x7f080214
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080214;

  // aapt resource value: 0x7f080215
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080215;

  // aapt resource value: 0x7f080216
  public static final int mtrl_dialog_background = 0x7f080216;

  // aapt resource value: 0x7f080217
  public static final int mtrl_dropdown_arrow;

  // aapt resource value: 0x7f080218
  public static final int mtrl_ic_arrow_drop_down = 0x7f080218;

  // aapt resource value: 0x7f080219
  public static final int mtrl_ic_arrow_drop_up = 0x7f080219;

  // aapt resource value: 0x7f08021a
  public static final int mtrl_ic_cancel;

  // aapt resource value: 0x7f08021b
  public static final int mtrl_ic_check_mark = 0x7f08021b;

  // aapt resource value: 0x7f08021c
  public static final int mtrl_ic_checkbox_checked = 0x7f08021c;

  // aapt resource value: 0x7f08021d
  public static final int mtrl_ic_checkbox_unchecked = 0x7f08021d;

  // aapt resource value: 0x7f08021e
  public static final int mtrl_ic_error = 0x7f08021e;

  // aapt resource value: 0x7f08021f
  public static final int mtrl_ic_indeterminate = 0x7f08021f;

  // aapt resource value: 0x7f080220
  public static final int mtrl_navigation_bar_item_background = 0x7f080220;

  // aapt resource value: 0x7f080221
  public static final int mtrl_popupmenu_background = 0x7f080221;

  // aapt resource value: 0x7f080222
  public static final int mtrl_popupmenu_background_overlay = 0x7f080222;

  // aapt resource value: 0x7f080223
  public static final int mtrl_switch_thumb = 0x7f080223;

  // aapt resource value: 0x7f080224
  public static final int mtrl_switch_thumb_checked = 0x7f080224;

  // aapt resource value: 0x7f080225
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080225;

  // aapt resource value: 0x7f080226
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080226;

  // aapt resource value: 0x7f080227
  public static final int mtrl_switch_thumb_pressed = 0x7f080227;

  // aapt resource value: 0x7f080228
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080228;

  // aapt resource value: 0x7f080229
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080229;

  // aapt resource value: 0x7f08022a
  public static final int mtrl_switch_thumb_unchecked = 0x7f08022a;

  // aapt resource value: 0x7f08022b
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08022b;

  // aapt resource value: 0x7f08022c
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08022c;

  // aapt resource value: 0x7f08022d
  public static final int mtrl_switch_track = 0x7f08022d;

  // aapt resource value: 0x7f08022e
  public static final int mtrl_switch_track_decoration = 0x7f08022e;

  // aapt resource value: 0x7f08022f
  public static final int mtrl_tabs_default_indicator = 0x7f08022f;

  // aapt resource value: 0x7f080231
  public static final int navigation_empty_icon;

  // aapt resource value: 0x7f080232
  public static final int notification_action_background = 0x7f080232;

  // aapt resource value: 0x7f080233
  public static final int notification_bg = 0x7f080233;

  // aapt resource value: 0x7f080234
  public static final int notification_bg_low = 0x7f080234;

  // aapt resource value: 0x7f080235
  public static final int notification_bg_low_normal = 0x7f080235;

  // aapt resource value: 0x7f080236
  public static final int notification_bg_low_pressed = 0x7f080236;

  // aapt resource value: 0x7f080237
  public static final int notification_bg_normal = 0x7f080237;

  // aapt resource value: 0x7f080238
  public static final int notification_bg_normal_pressed = 0x7f080238;

  // aapt resource value: 0x7f080239
  public static final int notification_icon_background = 0x7f080239;

  // aapt resource value: 0x7f08023b
  public static final int notification_template_icon_bg = 0x7f08023b;

  // aapt resource value: 0x7f08023c
  public static final int notification_template_icon_low_bg = 0x7f08023c;

  // aapt resource value: 0x7f08023d
  public static final int notification_tile_bg = 0x7f08023d;

  // aapt resource value: 0x7f08023e
  public static final int notify_panel_notification_icon_bg = 0x7f08023e;

  // aapt resource value: 0x7f08025d
  public static final int test_level_drawable = 0x7f08025d;

  // aapt resource value: 0x7f08025e
  public static final int tooltip_frame_dark = 0x7f08025e;

  // aapt resource value: 0x7f08025f
  public static final int tooltip_frame_light = 0x7f08025f;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static {
    // Each blank final field must be assigned exactly once in this block, or the class will not
    // compile. Each assigned value must match the aapt value in the comment above its declaration.
    // Because these fields are not constants, callers read them at run time, which triggers class
    // initialization, and they cannot be used as switch case labels. The fields that have
    // initializers are inlined into callers instead, so changing one of those values takes effect
    // only after the callers are recompiled.
    design_password_eye = 0x7f08012e;
    // Must stay 0x7f0801f9 so it sits between material_cursor_drawable (0x7f0801f8) and
    // material_ic_clear_black_24dp (0x7f0801fa), matching its declaration comment.
    material_ic_calendar_black_24dp = 0x7f0801f9;
    // Must stay 0x7f0801fb; it fills the slot between 0x7f0801fa and 0x7f0801fc in the ascending
    // sequence.
    material_ic_edit_black_24dp = 0x7f0801fb;
    // Starts the consecutive block 0x7f08020c to 0x7f08020e; the next field,
    // mtrl_checkbox_button_icon_checked_indeterminate, continues at 0x7f08020f.
    mtrl_checkbox_button = 0x7f08020c;
    // Must stay 0x7f08020d, one more than mtrl_checkbox_button, to keep the block consecutive and
    // to match its declaration comment.
    mtrl_checkbox_button_checked_unchecked = 0x7f08020d;
    // Must stay 0x7f08020e, the last entry of this consecutive block.
    mtrl_checkbox_button_icon = 0x7f08020e;
    // Must stay 0x7f080217; it fills the slot between mtrl_dialog_background (0x7f080216) and
    // mtrl_ic_arrow_drop_down (0x7f080218).
    mtrl_dropdown_arrow = 0x7f080217;
    // Must stay 0x7f08021a; it fills the slot between 0x7f080219 and 0x7f08021b.
    mtrl_ic_cancel = 0x7f08021a;
    // Must stay 0x7f080231. Entry 0x0230 is not declared in this class, so the gap after
    // mtrl_tabs_default_indicator (0x7f08022f) is expected.
    navigation_empty_icon = 0x7f080231;
  }
}
