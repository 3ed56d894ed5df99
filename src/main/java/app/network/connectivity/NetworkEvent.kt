/*
 * Holds one immutable network status: a NetworkState, a connected flag, an integer code and a
 * message, each exposed to Java as a plain field through @JvmField. equals and hashCode are
 * written by hand over the same four fields. As a result, two events with equal fields compare
 * equal and produce the same hash.
 */
package app.network.connectivity

import com.vellafen.sceneslib.manager.network.NetworkState

class NetworkEvent(
    @JvmField val state: NetworkState,
    @JvmField val connected: Boolean,
    @JvmField val code: Int,
    @JvmField val message: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkEvent) {
            return false
        }
        return state == other.state &&
                connected == other.connected &&
                code == other.code &&
                message == other.message
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // This is a 31-multiplier fold in declaration order, where the Boolean counts as 1 or 0.
        // For example, connected=true adds 1 at this step, and code 5 then adds 5 after the next
        // multiply.
        result = 31 * result + (if (connected) 1 else 0)
        result = 31 * result + code
        result = 31 * result + message.hashCode()
        return result
    }

    /**
     * Appends a label and value for each of the four fields in declaration order. It then returns
     * whatever the helper produces from the finished builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 158))
            .append(state)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 173)).append(connected)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 73)).append(code)
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 81)).append(message)
        return ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o0Ooo0oo(byteArrayOf(), 214, builder)
    }
}
