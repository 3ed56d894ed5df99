package app.util.metrics

/** Metrics of the host page the red-pack flow page runs in (app.flow.ui.fragment.host.FlowFragmentFactory). */
object ScreenMetrics {
    /** The inset of each edge of the host page: none, the flow page fills the screen. */
    @JvmStatic
    fun dimension(): Int = 0
}
