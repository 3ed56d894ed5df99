/*
 * Shows a list of WifiState values in a RecyclerView, one row per state, each with a status label
 * and an optional action button. onCreateViewHolder inflates the row layout and wraps it in
 * WifiStateViewHolder. The holder wires its button click once, when it is created, and looks up
 * the clicked item only when a click happens. bindData picks a branch by the state's ordinal and
 * sets the label. The button is shown only for ordinals 3, 5 and 6, and those branches also set
 * its text.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.wifi.common.ext.throttleClicks
import app.wifi.menu.detail.R
import wifi.binding.detail.WifiItemWifiStateBinding
import com.vellafen.sceneslib.manager.network.WifiState

class WifiStateAdapter : BaseBindingAdapter<WifiState>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; inflating with true
        // would give the view a parent early and adding it would then fail.
        val view = inflater.inflate(R.layout.wifi_item_wifi_state, group, false)
        return WifiStateViewHolder(view)
    }

    /**
     * Being inner lets the holder reach the enclosing adapter's click listener.
     */
    inner class WifiStateViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // Forward button clicks to the adapter's item click listener
            (mBinding as WifiItemWifiStateBinding).actionButton.throttleClicks {
                // The position is read when the click happens, not when the row is bound, so a
                // recycled holder reports the row it shows now.
                val position = layoutPosition
                if (clickListener != null) {
                    // The cast assumes the adapter's items all hold WifiState values.
                    val bean = adapter.items[position] as WifiState
                    clickListener!!.onItemClick(it, position, bean)
                }
            }
        }

        /**
         * The branches follow the enum's declaration order, so reordering WifiState's constants
         * changes which label and button each state gets.
         */
        override fun bindData(data: WifiState) {
            when (data.ordinal) {
                0 -> {
                    with(mBinding as WifiItemWifiStateBinding) {
                        stateText.text = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 67)
                        // Every branch sets the button's visibility explicitly, because holders
                        // are reused and a row that once showed the button would otherwise keep
                        // it.
                        actionButton.visibility = View.GONE
                    }
                }

                1 -> {
                    with(mBinding as WifiItemWifiStateBinding) {
                        stateText.text = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 218)
                        actionButton.visibility = View.GONE
                    }
                }

                2 -> {
                    with(mBinding as WifiItemWifiStateBinding) {
                        stateText.text = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 90)
                        actionButton.visibility = View.GONE
                    }
                }

                3 -> {
                    with(mBinding as WifiItemWifiStateBinding) {
                        stateText.text = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 58)
                        // Ordinal 3 is one of three states whose branch sets the button's text and
                        // makes it visible.
                        actionButton.apply {
                            text = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 41)
                            visibility = View.VISIBLE
                        }
                    }
                }

                4 -> {
                    with(mBinding as WifiItemWifiStateBinding) {
                        stateText.text = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 221)
                        actionButton.visibility = View.GONE
                    }
                }

                5 -> {
                    with(mBinding as WifiItemWifiStateBinding) {
                        stateText.text = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 153)
                        actionButton.apply {
                            text = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 233)
                            visibility = View.VISIBLE
                        }
                    }
                }

                6 -> {
                    with(mBinding as WifiItemWifiStateBinding) {
                        stateText.text = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 114)
                        actionButton.apply {
                            text = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 180)
                            visibility = View.VISIBLE
                        }
                    }
                }

                else -> {
                    // Any ordinal of 7 or above lands here, gets its own label and has the button
                    // hidden.
                    with(mBinding as WifiItemWifiStateBinding) {
                        stateText.text = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 237)
                        actionButton.visibility = View.GONE
                    }
                }
            }
        }
    }

}
