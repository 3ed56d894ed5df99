package app.core.feature.wifi.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.hpkandroidsma.glactsio.R
import com.drakeet.multitype.ItemViewBinder

/** The home page's Wi-Fi status card: the state ([WifiStatus] value) and, when connected, the network. */
class StatusBinder : ItemViewBinder<Int, StatusBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.status_title)
        val name: TextView = view.findViewById(R.id.status_name)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.home_item_wifi_status, parent, false))

    override fun onBindViewHolder(holder: Holder, item: Int) {
        holder.title.setText(
            when (item) {
                WifiStatus.CONNECTED -> R.string.home_wifi_connected
                WifiStatus.DISCONNECTED -> R.string.home_wifi_disconnected
                else -> R.string.home_wifi_off
            }
        )
        holder.name.text = if (item == WifiStatus.CONNECTED) WifiStatus.connectedSsid().orEmpty() else ""
    }
}
