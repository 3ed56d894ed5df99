package app.network

import androidx.core.util.Consumer
import app.data.records.TextPair

/** Looks for reachable devices on the local network. */
interface NetworkCheck {
    /** Probes each address of [ipSubnetRange], hands each reachable one to [collector]; true when done. */
    suspend fun scanSubnet(ipSubnetRange: String, collector: Consumer<TextPair>): Boolean
}
