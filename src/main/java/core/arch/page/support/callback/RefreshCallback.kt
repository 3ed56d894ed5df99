package core.arch.page.support.callback

/** A page that can redraw itself from its current data. */
interface RefreshCallback {
    fun refresh()
}
