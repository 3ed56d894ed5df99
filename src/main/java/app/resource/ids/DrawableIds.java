/*
 * Gives drawable resources names, so callers can pass a name instead of a bare number. Each field
 * is a public static final int set from a literal, which makes it a constant variable: code that
 * reads it gets the number copied in, so a value edited here reaches other classes only once they
 * are rebuilt. Values rise strictly from top to bottom, in contiguous runs separated by gaps, and
 * no value repeats within the class. The class holds no state and has no behaviour, so there is no
 * call order to respect.
 */
package app.resource.ids;

/**
 * The class is final, so no subclass can add members to it. It declares no constructor, so Java
 * supplies a public no-argument one, but every member is static and an instance carries no data.
 */
public final class DrawableIds {
    /**
     * The first run starts here. Through abc_vector_test each value is exactly one above the one
     * before, from 2131230727 to 2131230805, which is 79 numbers for 79 fields. Inserting a field
     * inside this run without renumbering the fields after it would either duplicate a value or
     * break the ascending order.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public final static int abc_action_bar_item_background_material = 2131230728;
    public final static int abc_btn_borderless_material = 2131230729;
    public final static int abc_btn_check_material = 2131230730;
    public final static int abc_btn_check_material_anim = 2131230731;
    /**
     * The numeric suffixes in these names do not follow the values: _000 and _015 map to
     * 2131230732 and 2131230733, which are adjacent integers.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public final static int abc_btn_colored_material = 2131230734;
    public final static int abc_btn_default_mtrl_shape = 2131230735;
    public final static int abc_btn_radio_material = 2131230736;
    public final static int abc_btn_radio_material_anim = 2131230737;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The suffixes are unrelated to the values here too: _00001 and _00012 sit on consecutive
     * values, 2131230740 and 2131230741.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public final static int abc_cab_background_internal_bg = 2131230742;
    public final static int abc_cab_background_top_material = 2131230743;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230744;
    public final static int abc_control_background_material = 2131230745;
    public final static int abc_dialog_material_background = 2131230746;
    public final static int abc_edit_text_material = 2131230747;
    public final static int abc_ic_ab_back_material = 2131230748;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public final static int abc_ic_clear_material = 2131230750;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public final static int abc_ic_go_search_api_material = 2131230752;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public final static int abc_ic_menu_overflow_material = 2131230755;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public final static int abc_ic_search_api_material = 2131230759;
    public final static int abc_ic_voice_search_api_material = 2131230760;
    public final static int abc_item_background_holo_dark = 2131230761;
    public final static int abc_item_background_holo_light = 2131230762;
    public final static int abc_list_divider_material = 2131230763;
    public final static int abc_list_divider_mtrl_alpha = 2131230764;
    public final static int abc_list_focused_holo = 2131230765;
    public final static int abc_list_longpressed_holo = 2131230766;
    public final static int abc_list_pressed_holo_dark = 2131230767;
    public final static int abc_list_pressed_holo_light = 2131230768;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230769;
    public final static int abc_list_selector_background_transition_holo_light = 2131230770;
    public final static int abc_list_selector_disabled_holo_dark = 2131230771;
    public final static int abc_list_selector_disabled_holo_light = 2131230772;
    public final static int abc_list_selector_holo_dark = 2131230773;
    public final static int abc_list_selector_holo_light = 2131230774;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public final static int abc_popup_background_mtrl_mult = 2131230776;
    public final static int abc_ratingbar_indicator_material = 2131230777;
    public final static int abc_ratingbar_material = 2131230778;
    public final static int abc_ratingbar_small_material = 2131230779;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230784;
    public final static int abc_seekbar_thumb_material = 2131230785;
    public final static int abc_seekbar_tick_mark_material = 2131230786;
    public final static int abc_seekbar_track_material = 2131230787;
    public final static int abc_spinner_mtrl_am_alpha = 2131230788;
    public final static int abc_spinner_textfield_background_material = 2131230789;
    public final static int abc_star_black_48dp = 2131230790;
    public final static int abc_star_half_black_48dp = 2131230791;
    public final static int abc_switch_thumb_material = 2131230792;
    public final static int abc_switch_track_mtrl_alpha = 2131230793;
    public final static int abc_tab_indicator_material = 2131230794;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230795;
    public final static int abc_text_cursor_material = 2131230796;
    public final static int abc_text_select_handle_left_mtrl = 2131230797;
    public final static int abc_text_select_handle_middle_mtrl = 2131230798;
    public final static int abc_text_select_handle_right_mtrl = 2131230799;
    public final static int abc_textfield_activated_mtrl_alpha = 2131230800;
    public final static int abc_textfield_default_mtrl_alpha = 2131230801;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public final static int abc_textfield_search_material = 2131230804;
    /**
     * This field closes the first run with 2131230805. NotificationDrawableIds declares a field
     * with the same name and the same value.
     */
    public final static int abc_vector_test = 2131230805;
    /**
     * A second run begins 79 above the end of the first (2131230884 − 2131230805 = 79) and
     * continues one step at a time to 2131230887.
     */
    public final static int btn_checkbox_checked_mtrl = 2131230884;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230885;
    public final static int btn_checkbox_unchecked_mtrl = 2131230886;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230887;
    /**
     * The sequence skips 2131230888 and 2131230889 here, jumping from 2131230887 to 2131230890.
     * From there the four radio fields run contiguously to 2131230893.
     */
    public final static int btn_radio_off_mtrl = 2131230890;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131230891;
    public final static int btn_radio_on_mtrl = 2131230892;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131230893;
    /**
     * The values jump to 2131232170, and the twelve fields from here through
     * notify_panel_notification_icon_bg run contiguously to 2131232181. Each of them equals the
     * like-named field in NotificationDrawableIds, so both classes yield the same int, but
     * changing one does not change the other.
     */
    public final static int notification_action_background = 2131232170;
    public final static int notification_bg = 2131232171;
    public final static int notification_bg_low = 2131232172;
    public final static int notification_bg_low_normal = 2131232173;
    public final static int notification_bg_low_pressed = 2131232174;
    public final static int notification_bg_normal = 2131232175;
    public final static int notification_bg_normal_pressed = 2131232176;
    public final static int notification_icon_background = 2131232177;
    public final static int notification_template_icon_bg = 2131232178;
    public final static int notification_template_icon_low_bg = 2131232179;
    public final static int notification_tile_bg = 2131232180;
    public final static int notify_panel_notification_icon_bg = 2131232181;
    /**
     * The last run is two adjacent values, 2131232397 and 2131232398, the largest in the class.
     */
    public final static int tooltip_frame_dark = 2131232397;
    public final static int tooltip_frame_light = 2131232398;
}
