/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no instance state, so callers read the fields directly. The values rise strictly with the ASCII
 * order of the field names: uppercase letters sort before the underscore, and the underscore sorts
 * before lowercase letters. Because the values only rise, no two fields share a value. Most fields
 * are fixed where they are declared. OpenColorWhite and lsc__news_title_color are blank finals
 * filled in by the static block at the end, which changes how the compiler and class loading treat
 * those two.
 */
package app.feed.ui;

/**
 * The class is final and holds only static fields, so nothing depends on an instance; each field
 * is read as ColorIds.name and cannot be reassigned once class initialization has finished.
 */
public final class ColorIds {
    /**
     * A field declared with an initializer is a compile-time constant, so javac copies its number
     * into every class that reads it; a changed value here reaches those classes only after they
     * are recompiled too.
     */
    public static final int OpenBackground = 2131099657;

    /**
     * OpenBackground through OpenTextColorGray run without a gap from 2131099657 to 2131099672,
     * sixteen numbers for sixteen fields. The run includes OpenColorWhite, whose 2131099666 is set
     * later in the static block.
     */
    public static final int OpenColorGray = 2131099658;

    /**
     * Paired names such as OpenColorGray and OpenColorGray50 sit on adjacent values, 2131099658
     * and 2131099659, because the suffix 50 sorts directly after the shorter name.
     */
    public static final int OpenColorGray50 = 2131099659;

    public static final int OpenColorText = 2131099660;

    public static final int OpenColorText50 = 2131099661;

    public static final int OpenColorTextBlack = 2131099662;

    public static final int OpenColorTextBlack50 = 2131099663;

    public static final int OpenColorTextHint = 2131099664;

    public static final int OpenColorTextHint50 = 2131099665;

    /**
     * Blank final: it has no initializer here and gets 2131099666 in the static block. It is
     * therefore not a constant expression: readers fetch it at run time instead of inlining it,
     * and it cannot be used as a switch case label.
     */
    public static final int OpenColorWhite;

    public static final int OpenColorWhite50 = 2131099667;

    public static final int OpenDivider = 2131099668;

    /**
     * The suffixes 200, 500 and 700 sort as text, which here agrees with numeric order, giving
     * 2131099669, 2131099670 and 2131099671.
     */
    public static final int OpenPurple_200 = 2131099669;

    public static final int OpenPurple_500 = 2131099670;

    public static final int OpenPurple_700 = 2131099671;

    public static final int OpenTextColorGray = 2131099672;

    /**
     * The value jumps from 2131099672 to 2131099700 here, a gap of 28, because every
     * uppercase-initial name sorts before every lowercase one. No field of this class holds a
     * number inside the gap.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099700;

    public static final int abc_background_cache_hint_selector_material_light = 2131099701;

    public static final int abc_btn_colored_borderless_text_material = 2131099702;

    public static final int abc_btn_colored_text_material = 2131099703;

    public static final int abc_color_highlight_material = 2131099704;

    public static final int abc_decor_view_status_guard = 2131099705;

    public static final int abc_decor_view_status_guard_light = 2131099706;

    public static final int abc_hint_foreground_material_dark = 2131099707;

    public static final int abc_hint_foreground_material_light = 2131099708;

    public static final int abc_primary_text_disable_only_material_dark = 2131099709;

    public static final int abc_primary_text_disable_only_material_light = 2131099710;

    public static final int abc_primary_text_material_dark = 2131099711;

    public static final int abc_primary_text_material_light = 2131099712;

    public static final int abc_search_url_text = 2131099713;

    public static final int abc_search_url_text_normal = 2131099714;

    public static final int abc_search_url_text_pressed = 2131099715;

    public static final int abc_search_url_text_selected = 2131099716;

    public static final int abc_secondary_text_material_dark = 2131099717;

    public static final int abc_secondary_text_material_light = 2131099718;

    public static final int abc_tint_btn_checkable = 2131099719;

    public static final int abc_tint_default = 2131099720;

    public static final int abc_tint_edittext = 2131099721;

    public static final int abc_tint_seek_thumb = 2131099722;

    public static final int abc_tint_spinner = 2131099723;

    public static final int abc_tint_switch_track = 2131099724;

    /**
     * The abc_ fields form one unbroken run from 2131099700 to 2131099724, and about_gray
     * continues at 2131099725 with no gap, so a shared prefix marks no boundary in the numbering.
     */
    public static final int about_gray = 2131099725;

    public static final int accent_material_dark = 2131099726;

    public static final int accent_material_light = 2131099727;

    public static final int androidx_core_ripple_material_light = 2131099728;

    public static final int androidx_core_secondary_text_default_material_light = 2131099729;

    /**
     * back takes 2131099731 and skips 2131099730, which follows
     * androidx_core_secondary_text_default_material_light at 2131099729. Skipped numbers like this
     * one recur throughout the table, and no field here takes them.
     */
    public static final int back = 2131099731;

    public static final int background_floating_material_dark = 2131099732;

    public static final int background_floating_material_light = 2131099733;

    public static final int background_material_dark = 2131099734;

    public static final int background_material_light = 2131099735;

    /**
     * black is 2131099741 and blue is 2131099748, seven apart, with no field here for the numbers
     * between them.
     */
    public static final int black = 2131099741;

    public static final int blue = 2131099748;

    public static final int bottom_nav_text = 2131099751;

    public static final int bright_foreground_disabled_material_dark = 2131099753;

    public static final int bright_foreground_disabled_material_light = 2131099754;

    public static final int bright_foreground_inverse_material_dark = 2131099755;

    public static final int bright_foreground_inverse_material_light = 2131099756;

    public static final int bright_foreground_material_dark = 2131099757;

    public static final int bright_foreground_material_light = 2131099758;

    public static final int btn_color = 2131099759;

    public static final int btn_text_blue = 2131099760;

    public static final int btn_text_gray = 2131099761;

    public static final int button_material_dark = 2131099762;

    public static final int button_material_light = 2131099763;

    public static final int buy_color = 2131099764;

    public static final int buy_text = 2131099765;

    public static final int cache_color_hint = 2131099766;

    public static final int cardview_dark_background = 2131099767;

    public static final int cardview_light_background = 2131099768;

    public static final int cardview_shadow_end_color = 2131099769;

    public static final int cardview_shadow_start_color = 2131099770;

    public static final int checkbox_themeable_attribute_color = 2131099771;

    /**
     * colorPrimary at 2131099778 comes before color_00b248 at 2131099784 because uppercase P
     * (0x50) sorts ahead of underscore (0x5F).
     */
    public static final int colorPrimary = 2131099778;

    /**
     * The hex-like suffixes in names such as color_00b248 and color_16B334 are part of the
     * identifier only; the stored values 2131099784 and 2131099785 are not the digits written in
     * the names.
     */
    public static final int color_00b248 = 2131099784;

    public static final int color_16B334 = 2131099785;

    public static final int color_9cff57 = 2131099788;

    public static final int color_selector = 2131099793;

    /**
     * From default_circle_indicator_fill_color at 2131099803 through disable_color at 2131099854
     * the values are consecutive: fifty-two fields with no gap.
     */
    public static final int default_circle_indicator_fill_color = 2131099803;

    public static final int default_circle_indicator_stroke_color = 2131099804;

    public static final int default_title_indicator_footer_color = 2131099805;

    public static final int default_title_indicator_selected_color = 2131099806;

    public static final int default_title_indicator_text_color = 2131099807;

    public static final int desc_color = 2131099808;

    public static final int design_bottom_navigation_shadow_color = 2131099809;

    public static final int design_box_stroke_color = 2131099810;

    /**
     * design_dark_default_* sorts before design_default_* because "da" precedes "de". Each block
     * has thirteen entries in the same order, so each dark field lies 13 below its counterpart;
     * for example, the background fields are 2131099811 and 2131099824.
     */
    public static final int design_dark_default_color_background = 2131099811;

    public static final int design_dark_default_color_error = 2131099812;

    public static final int design_dark_default_color_on_background = 2131099813;

    public static final int design_dark_default_color_on_error = 2131099814;

    public static final int design_dark_default_color_on_primary = 2131099815;

    public static final int design_dark_default_color_on_secondary = 2131099816;

    public static final int design_dark_default_color_on_surface = 2131099817;

    public static final int design_dark_default_color_primary = 2131099818;

    public static final int design_dark_default_color_primary_dark = 2131099819;

    public static final int design_dark_default_color_primary_variant = 2131099820;

    public static final int design_dark_default_color_secondary = 2131099821;

    public static final int design_dark_default_color_secondary_variant = 2131099822;

    public static final int design_dark_default_color_surface = 2131099823;

    public static final int design_default_color_background = 2131099824;

    public static final int design_default_color_error = 2131099825;

    public static final int design_default_color_on_background = 2131099826;

    public static final int design_default_color_on_error = 2131099827;

    public static final int design_default_color_on_primary = 2131099828;

    public static final int design_default_color_on_secondary = 2131099829;

    public static final int design_default_color_on_surface = 2131099830;

    public static final int design_default_color_primary = 2131099831;

    public static final int design_default_color_primary_dark = 2131099832;

    public static final int design_default_color_primary_variant = 2131099833;

    public static final int design_default_color_secondary = 2131099834;

    public static final int design_default_color_secondary_variant = 2131099835;

    public static final int design_default_color_surface = 2131099836;

    public static final int design_error = 2131099837;

    public static final int design_fab_shadow_end_color = 2131099838;

    public static final int design_fab_shadow_mid_color = 2131099839;

    public static final int design_fab_shadow_start_color = 2131099840;

    public static final int design_fab_stroke_end_inner_color = 2131099841;

    public static final int design_fab_stroke_end_outer_color = 2131099842;

    public static final int design_fab_stroke_top_inner_color = 2131099843;

    public static final int design_fab_stroke_top_outer_color = 2131099844;

    public static final int design_icon_tint = 2131099845;

    public static final int design_snackbar_background_color = 2131099846;

    public static final int detail_bg = 2131099847;

    public static final int detail_image_bg = 2131099848;

    public static final int diliver_color = 2131099849;

    public static final int dim_foreground_disabled_material_dark = 2131099850;

    public static final int dim_foreground_disabled_material_light = 2131099851;

    public static final int dim_foreground_material_dark = 2131099852;

    public static final int dim_foreground_material_light = 2131099853;

    public static final int disable_color = 2131099854;

    /**
     * error_color_material_dark is 2131099857, which leaves 2131099855 and 2131099856 unused after
     * disable_color's 2131099854.
     */
    public static final int error_color_material_dark = 2131099857;

    public static final int error_color_material_light = 2131099858;

    public static final int foreground_material_dark = 2131099859;

    public static final int foreground_material_light = 2131099860;

    public static final int frame_background_color = 2131099861;

    public static final int gray = 2131099863;

    public static final int gray_96 = 2131099866;

    public static final int gray_999 = 2131099867;

    public static final int gray_f0 = 2131099869;

    public static final int green = 2131099870;

    public static final int green_15b464 = 2131099871;

    public static final int green_60c48b = 2131099872;

    public static final int green_7acc9c = 2131099873;

    public static final int highlighted_text_material_dark = 2131099874;

    public static final int highlighted_text_material_light = 2131099875;

    public static final int history_version_btn_text_color = 2131099876;

    /**
     * kit__home_menu_tint sorts before kitsBottomColorNor because underscore (0x5F) precedes
     * lowercase s (0x73). The run ends at kits_bottom_text, 2131099882.
     */
    public static final int kit__home_menu_tint = 2131099879;

    public static final int kitsBottomColorNor = 2131099880;

    public static final int kitsBottomColorSel = 2131099881;

    public static final int kits_bottom_text = 2131099882;

    /**
     * Second blank final, assigned 2131099938 in the static block. That places it between
     * kits_bottom_text (2131099882) and material_blue_grey_800 (2131099939), still in name order.
     * Like OpenColorWhite, it is read at run time and cannot be a case label.
     */
    public static final int lsc__news_title_color;

    public static final int material_blue_grey_800 = 2131099939;

    public static final int material_blue_grey_900 = 2131099940;

    public static final int material_blue_grey_950 = 2131099941;

    /**
     * material_deep_teal_200 is 2131099943, one number after material_blue_grey_950's 2131099941.
     * From here to material_slider_thumb_color at 2131099967 the run is unbroken, twenty-five
     * fields in all.
     */
    public static final int material_deep_teal_200 = 2131099943;

    public static final int material_deep_teal_500 = 2131099944;

    public static final int material_grey_100 = 2131099945;

    public static final int material_grey_300 = 2131099946;

    public static final int material_grey_50 = 2131099947;

    public static final int material_grey_600 = 2131099948;

    public static final int material_grey_800 = 2131099949;

    public static final int material_grey_850 = 2131099950;

    public static final int material_grey_900 = 2131099951;

    public static final int material_on_background_disabled = 2131099952;

    public static final int material_on_background_emphasis_high_type = 2131099953;

    public static final int material_on_background_emphasis_medium = 2131099954;

    public static final int material_on_primary_disabled = 2131099955;

    public static final int material_on_primary_emphasis_high_type = 2131099956;

    public static final int material_on_primary_emphasis_medium = 2131099957;

    public static final int material_on_surface_disabled = 2131099958;

    public static final int material_on_surface_emphasis_high_type = 2131099959;

    public static final int material_on_surface_emphasis_medium = 2131099960;

    public static final int material_on_surface_stroke = 2131099961;

    public static final int material_slider_active_tick_marks_color = 2131099962;

    public static final int material_slider_active_track_color = 2131099963;

    public static final int material_slider_halo_color = 2131099964;

    public static final int material_slider_inactive_tick_marks_color = 2131099965;

    public static final int material_slider_inactive_track_color = 2131099966;

    public static final int material_slider_thumb_color = 2131099967;

    /**
     * The mtrl_ fields begin at 2131099988, twenty-one above material_slider_thumb_color, and run
     * consecutively to 2131100022.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099988;

    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099989;

    public static final int mtrl_bottom_nav_item_tint = 2131099990;

    public static final int mtrl_bottom_nav_ripple_color = 2131099991;

    public static final int mtrl_btn_bg_color_selector = 2131099992;

    public static final int mtrl_btn_ripple_color = 2131099993;

    public static final int mtrl_btn_stroke_color_selector = 2131099994;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099995;

    public static final int mtrl_btn_text_btn_ripple_color = 2131099996;

    public static final int mtrl_btn_text_color_disabled = 2131099997;

    public static final int mtrl_btn_text_color_selector = 2131099998;

    public static final int mtrl_btn_transparent_bg_color = 2131099999;

    /**
     * The values cross from 2131099999 to 2131100000 here; only the decimal digits roll over, and
     * the ints stay consecutive and well below Integer.MAX_VALUE, 2147483647.
     */
    public static final int mtrl_calendar_item_stroke_color = 2131100000;

    public static final int mtrl_calendar_selected_range = 2131100001;

    public static final int mtrl_card_view_foreground = 2131100002;

    public static final int mtrl_card_view_ripple = 2131100003;

    public static final int mtrl_chip_background_color = 2131100004;

    public static final int mtrl_chip_close_icon_tint = 2131100005;

    public static final int mtrl_chip_surface_color = 2131100006;

    public static final int mtrl_chip_text_color = 2131100007;

    public static final int mtrl_choice_chip_background_color = 2131100008;

    public static final int mtrl_choice_chip_ripple_color = 2131100009;

    public static final int mtrl_choice_chip_text_color = 2131100010;

    public static final int mtrl_error = 2131100011;

    public static final int mtrl_fab_bg_color_selector = 2131100012;

    public static final int mtrl_fab_icon_text_color_selector = 2131100013;

    public static final int mtrl_fab_ripple_color = 2131100014;

    public static final int mtrl_filled_background_color = 2131100015;

    public static final int mtrl_filled_icon_tint = 2131100016;

    public static final int mtrl_filled_stroke_color = 2131100017;

    public static final int mtrl_indicator_text_color = 2131100018;

    public static final int mtrl_navigation_item_background_color = 2131100019;

    public static final int mtrl_navigation_item_icon_tint = 2131100020;

    public static final int mtrl_navigation_item_text_color = 2131100021;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100022;

    /**
     * mtrl_outlined_icon_tint is 2131100024, which skips 2131100023 after
     * mtrl_on_primary_text_btn_text_color_selector.
     */
    public static final int mtrl_outlined_icon_tint = 2131100024;

    public static final int mtrl_outlined_stroke_color = 2131100025;

    public static final int mtrl_popupmenu_overlay_color = 2131100026;

    public static final int mtrl_scrim_color = 2131100027;

    public static final int mtrl_tabs_colored_ripple_color = 2131100028;

    public static final int mtrl_tabs_icon_color_selector = 2131100029;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131100030;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131100031;

    public static final int mtrl_tabs_ripple_color = 2131100032;

    public static final int mtrl_text_btn_text_color_selector = 2131100033;

    public static final int mtrl_textinput_default_box_stroke_color = 2131100034;

    public static final int mtrl_textinput_disabled_color = 2131100035;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131100036;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131100037;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100038;

    public static final int native_msg_solid_color = 2131100039;

    public static final int native_newplaque_text_bg_456 = 2131100040;

    public static final int native_newplaque_text_bg_7 = 2131100041;

    public static final int native_newplaque_text_bg_9 = 2131100042;

    public static final int native_newplaque_title_color_456 = 2131100043;

    public static final int native_newplaque_title_color_9 = 2131100044;

    /**
     * The numeric suffixes sort as text, not as numbers, so color1011 gets 2131100045, ahead of
     * color123 at 2131100046 and color9 at 2131100047.
     */
    public static final int native_plaque_text_color1011 = 2131100045;

    public static final int native_plaque_text_color123 = 2131100046;

    public static final int native_plaque_text_color9 = 2131100047;

    public static final int network_check = 2131100048;

    public static final int network_connect = 2131100049;

    public static final int news__cateTabBackgroundColor = 2131100050;

    public static final int news__cateTextColor = 2131100051;

    public static final int news__indicatorColor = 2131100052;

    public static final int news__selectedCateTextColor = 2131100053;

    public static final int news__selected_color = 2131100054;

    /**
     * nfScenesColorNor at 2131100056 leaves 2131100055 unused after news__selected_color. It
     * precedes nf_scenes_clean because S sorts ahead of underscore.
     */
    public static final int nfScenesColorNor = 2131100056;

    public static final int nfScenesColorSel = 2131100057;

    public static final int nf_scenes_clean = 2131100058;

    public static final int no_data_link = 2131100059;

    public static final int notification_action_color_filter = 2131100061;

    public static final int notification_icon_bg_color = 2131100062;

    public static final int notification_material_background_media_default_color = 2131100063;

    public static final int open_text = 2131100064;

    public static final int open_text_black = 2131100065;

    public static final int open_text_hint = 2131100066;

    public static final int open_text_white = 2131100067;

    public static final int orange = 2131100068;

    public static final int payresult_title = 2131100070;

    public static final int payresult_youhui = 2131100071;

    /**
     * plaque_background is 2131100083, twelve above payresult_youhui's 2131100071.
     */
    public static final int plaque_background = 2131100083;

    public static final int preference_fallback_accent_color = 2131100085;

    /**
     * primaryTextColor precedes primary_dark_material_dark for the same reason: T (0x54) sorts
     * ahead of underscore (0x5F).
     */
    public static final int primaryTextColor = 2131100088;

    public static final int primary_dark_material_dark = 2131100089;

    public static final int primary_dark_material_light = 2131100090;

    public static final int primary_material_dark = 2131100091;

    public static final int primary_material_light = 2131100092;

    public static final int primary_text_default_material_dark = 2131100093;

    public static final int primary_text_default_material_light = 2131100094;

    public static final int primary_text_disabled_material_dark = 2131100095;

    public static final int primary_text_disabled_material_light = 2131100096;

    public static final int progress_color = 2131100097;

    public static final int radiobutton_themeable_attribute_color = 2131100101;

    public static final int recommend_color = 2131100102;

    public static final int red = 2131100103;

    public static final int red_f47f6f = 2131100108;

    public static final int red_f59285 = 2131100109;

    public static final int resource_item_other_color = 2131100110;

    public static final int resource_item_other_selected_color = 2131100111;

    public static final int resource_item_title_color = 2131100112;

    public static final int resource_item_title_selected_color = 2131100113;

    public static final int ripple_material_dark = 2131100114;

    public static final int ripple_material_light = 2131100115;

    public static final int search_title_color = 2131100116;

    public static final int second_title_color = 2131100117;

    /**
     * secondaryTextColor at 2131100119 follows second_title_color at 2131100117, because "second_"
     * sorts before "seconda" (0x5F before 0x61); 2131100118 has no field.
     */
    public static final int secondaryTextColor = 2131100119;

    public static final int secondary_text_default_material_dark = 2131100120;

    public static final int secondary_text_default_material_light = 2131100121;

    public static final int secondary_text_disabled_material_dark = 2131100122;

    public static final int secondary_text_disabled_material_light = 2131100123;

    public static final int slide_gallery_divider_bg = 2131100124;

    public static final int snTitleColorNor = 2131100125;

    public static final int snTitleColorSel = 2131100126;

    public static final int state_blue_color = 2131100127;

    public static final int state_green_color = 2131100128;

    public static final int state_orange_color = 2131100129;

    public static final int switch_thumb_disabled_material_dark = 2131100131;

    public static final int switch_thumb_disabled_material_light = 2131100132;

    public static final int switch_thumb_material_dark = 2131100133;

    public static final int switch_thumb_material_light = 2131100134;

    public static final int switch_thumb_normal_material_dark = 2131100135;

    public static final int switch_thumb_normal_material_light = 2131100136;

    public static final int tabColor = 2131100137;

    public static final int telephone_color = 2131100140;

    public static final int ten_color = 2131100141;

    public static final int test_mtrl_calendar_day = 2131100143;

    public static final int test_mtrl_calendar_day_selected = 2131100144;

    /**
     * textRed at 2131100146 sorts before text_small at 2131100151 because R precedes underscore.
     */
    public static final int textRed = 2131100146;

    public static final int text_small = 2131100151;

    public static final int title_color = 2131100153;

    public static final int tooltip_background_dark = 2131100154;

    public static final int tooltip_background_light = 2131100155;

    public static final int topic_des_color = 2131100156;

    public static final int topic_des_color_bg = 2131100157;

    public static final int topic_des_text = 2131100158;

    public static final int translucent = 2131100166;

    public static final int transparent_background = 2131100168;

    /**
     * uninstall_text_color jumps to 2131100223 from transparent_background's 2131100168, a gap of
     * 55.
     */
    public static final int uninstall_text_color = 2131100223;

    public static final int upgrade_bottom_bg = 2131100224;

    public static final int upgrade_state = 2131100225;

    public static final int upgrade_text = 2131100226;

    public static final int weixin_color = 2131100228;

    public static final int white = 2131100229;

    /**
     * yellow holds the highest value, 2131100233, so every field lies between 2131099657 and
     * 2131100233, a span of 577 numbers.
     */
    public static final int yellow = 2131100233;

    static {
        // The static block runs once during class initialization, before any outside code can read
        // these fields. Java requires each blank final to be assigned exactly once here, or the
        // class does not compile.
        OpenColorWhite = 2131099666;
        // 2131099938 keeps lsc__news_title_color in name order between kits_bottom_text and
        // material_blue_grey_800.
        lsc__news_title_color = 2131099938;
    }

}
