package app.base.kit.ui.view.page

/** Metrics of the host page the flow pages run in (ad.flow.fragment.AdFlowFragmentFactory). */
object ScreenMetrics {
    /** The inset of each edge of the host page: none, the flow page fills the screen. */
    @JvmStatic
    fun bound(): Int = 0
}
