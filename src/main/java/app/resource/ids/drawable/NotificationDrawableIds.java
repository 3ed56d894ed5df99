/*
 * Repeats a subset of the drawable constants in a separate package. Each of the thirteen fields
 * has the same name and value as its counterpart in DrawableIds, so either class can be read for
 * these names, but the copies are kept separately.
 */
package app.resource.ids.drawable;

public final class NotificationDrawableIds {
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
     * This value lies below the notification run above it, so the fields here are not in value
     * order.
     */
    public final static int abc_vector_test = 2131230805;
}
