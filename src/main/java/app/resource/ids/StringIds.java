/*
 * Gives string resources integer names in the same form as the drawable constants: public static
 * final int fields with literal values, inlined into code that reads them, so callers must be
 * rebuilt after a value changes. The values ascend and none repeats.
 */
package app.resource.ids;

public final class StringIds {
    /**
     * These fields form a contiguous run, each one above the last, from 2131820562 to 2131820588,
     * which is 27 fields.
     */
    public final static int abc_action_bar_home_description = 2131820562;
    public final static int abc_action_bar_up_description = 2131820563;
    public final static int abc_action_menu_overflow_description = 2131820564;
    public final static int abc_action_mode_done = 2131820565;
    public final static int abc_activity_chooser_view_see_all = 2131820566;
    public final static int abc_activitychooserview_choose_application = 2131820567;
    public final static int abc_capital_off = 2131820568;
    public final static int abc_capital_on = 2131820569;
    public final static int abc_menu_alt_shortcut_label = 2131820570;
    public final static int abc_menu_ctrl_shortcut_label = 2131820571;
    public final static int abc_menu_delete_shortcut_label = 2131820572;
    public final static int abc_menu_enter_shortcut_label = 2131820573;
    public final static int abc_menu_function_shortcut_label = 2131820574;
    public final static int abc_menu_meta_shortcut_label = 2131820575;
    public final static int abc_menu_shift_shortcut_label = 2131820576;
    public final static int abc_menu_space_shortcut_label = 2131820577;
    public final static int abc_menu_sym_shortcut_label = 2131820578;
    public final static int abc_prepend_shortcut_label = 2131820579;
    public final static int abc_search_hint = 2131820580;
    public final static int abc_searchview_description_clear = 2131820581;
    public final static int abc_searchview_description_query = 2131820582;
    public final static int abc_searchview_description_search = 2131820583;
    public final static int abc_searchview_description_submit = 2131820584;
    public final static int abc_searchview_description_voice = 2131820585;
    public final static int abc_shareactionprovider_share_with = 2131820586;
    public final static int abc_shareactionprovider_share_with_application = 2131820587;
    public final static int abc_toolbar_collapse_description = 2131820588;
    /**
     * The last two fields break the run. 2131820919 sits 331 above 2131820588, and the next value
     * is 24 higher again.
     */
    public final static int search_menu_title = 2131820919;
    public final static int status_bar_notification_info_overflow = 2131820943;
}
