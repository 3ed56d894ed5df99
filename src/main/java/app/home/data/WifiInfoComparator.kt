/*
 * Orders networks with the connected entry first, then the rest by signal strength, strongest
 * first.
 */
package app.home.data

import app.network.connectivity.WifiInfo2
import java.util.Comparator

object WifiInfoComparator : Comparator<WifiInfo2> {
    override fun compare(o1: WifiInfo2, o2: WifiInfo2): Int {
        // Example: -40 sorts before -70.
        return when {
            o1.connected -> -1
            o2.connected -> 1
            else -> o2.rssi.compareTo(o1.rssi)
        }
    }
}
