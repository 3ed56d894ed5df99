/*
 * Builds the labeled rows for one network's detail screen and hands them to the view model's
 * details holder. Rows 1 to 3 come from the scanned network itself. Rows 4 to 6 come from the live
 * connection info and appear only for the connected network.
 */
package app.wifi.detail

import app.guide.config.LabeledConfigEntry
import app.network.connectivity.WifiInfo2
import app.util.text.StringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class LoadWifiDetailsLambda(
    private val viewModel: WifiDetailViewModel,
    private val wifiDetail: WifiInfo2
) : suspend () -> Unit {

    override suspend fun invoke() {
        val details = mutableListOf<LabeledConfigEntry>().apply {

            add(LabeledConfigEntry(
                1, ooOOoO0_2.oOOooo00(byteArrayOf(), 53), wifiDetail.ssid
            ))
            add(LabeledConfigEntry(
                2, StringDecoder.decode(byteArrayOf(), 53),
                when (wifiDetail.signalLevel) {
                    1 -> StringDecoder.decode(byteArrayOf(), 19)
                    2 -> StringDecoder.decode(byteArrayOf(), 141)
                    3 -> StringDecoder.decode(byteArrayOf(), 97)
                    4 -> StringDecoder.decode(byteArrayOf(), 70)
                    else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 196)
                }
            ))
            add(LabeledConfigEntry(
                3, ooOOoO0_2.oOOooo00(byteArrayOf(), 0),
                StringBuilder().apply {
                    // Each of three capability substrings adds one part. A separator goes in only
                    // when text is already present, so a match on just the second and third gives
                    // the second part, a separator, then the third, with no leading separator. No
                    // match leaves an empty value.
                    if (wifiDetail.capabilities.contains(StringDecoder.decode(byteArrayOf(), 80))) {
                        append(StringDecoder.decode(byteArrayOf(), 163))
                    }
                    if (wifiDetail.capabilities.contains(StringDecoder.decode(byteArrayOf(), 199))) {
                        if (this.isNotEmpty()) append(StringDecoder.decode(byteArrayOf(), 70))
                        append(StringDecoder.decode(byteArrayOf(), 60))
                    }
                    if (wifiDetail.capabilities.contains(StringDecoder.decode(byteArrayOf(), 159))) {
                        if (this.isNotEmpty()) append(StringDecoder.decode(byteArrayOf(), 245))
                        append(StringDecoder.decode(byteArrayOf(), 198))
                    }
                }.toString()
            ))
            if (wifiDetail.connected) {
                // Rows 4 to 6 need both the connected flag and a matching current ssid, so the
                // list holds either 3 or 6 entries.
                val wi = viewModel.repository.wifiManager.getConnectInfo()
                // Connection details are shown only for the network currently connected
                if (wi.ssid == wifiDetail.ssid) {
                    add(LabeledConfigEntry(
                        4, ooOOoO0_2.oOOooo00(byteArrayOf(), 110), wi.ipAddress
                    ))
                    add(LabeledConfigEntry(
                        5, ooOOoO0_2.oOOooo00(byteArrayOf(), 174), wi.macAddress
                    ))
                    add(LabeledConfigEntry(
                        6, StringDecoder.decode(byteArrayOf(), 188), wi.gatewayAddress
                    ))
                }
            }
        }

        // The list is published in one call once it is fully built, not row by row.
        viewModel.details.oooOO(details)
    }
}
