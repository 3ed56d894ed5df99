// The refresh library's load-state view (obfuscated name): the list footer that shows the load-more state.
package o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

interface oOOo0OO0 {
    fun setLoadState(state: XSwipeRefreshLayout.LoadState)
}
