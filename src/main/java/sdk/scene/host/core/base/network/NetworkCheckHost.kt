package sdk.scene.host.core.base.network

/** A popup page's check, run once the page is first visible (OnFirstVisibleRunner runs it). */
interface NetworkCheckHost {
    fun runCheck()
}
