package core.kit.base.config.remote

/**
 * The main screen's tab list as the remote config gives it: the tabs in order, the tab to open
 * first, and the one to open instead in restricted mode.
 */
class TabsConfig(
    val tabs: List<Tab>? = null,
    val defaultPosition: Int = -1,
    val restrictedPosition: Int = -1,
) {
    /** One tab: its [type], its [title] (null: the tab's own), and [userType] 1 for tabs hidden in restricted mode. */
    class Tab(val type: Int = 0, val title: String? = null, val userType: Int = 0)
}
