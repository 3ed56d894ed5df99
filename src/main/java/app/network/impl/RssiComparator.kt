/*
 * Orders scan results by signal level, strongest first.
 */
package app.network.impl

import android.net.wifi.ScanResult

class RssiComparator : Comparator<ScanResult?> {
    override fun compare(o1: ScanResult?, o2: ScanResult?): Int {
        // Negating compareTo makes the order descending: -40 against -70 gives -1, so -40 sorts
        // first. A null argument throws.
        return -o1!!.level.compareTo(o2!!.level)
    }
}
