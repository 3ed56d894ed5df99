package app.core.device.launch

import android.content.Context
import android.net.ConnectivityManager
import app.base.holder.ComponentHolder

/**
 * Launch-time device checks: [isNetworkAllowed] tells whether the device can reach the network
 * now (an active, connected network).
 */
object DeviceCheck {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAllowed(): Boolean {
        val context = ComponentHolder.baseAppComponent.context()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
