/*
 * WifiInfo2 represents one Wi-Fi access point with its names, signal strength, connection flags
 * and capability string, and can be written to and rebuilt from an Android Parcel. getSecurityType
 * works out a security code from capabilities, and getSignalLevel works out a signal level from
 * rssi, each time it is called. Equality, hashing and the parcel format cover the six constructor
 * values and leave out isSaved. writeToParcel and createFromParcel must keep the same field order.
 */
package app.network.connectivity

import android.os.Parcel
import android.os.Parcelable
import app.text.building.core.bytes.StringBuilderDecoder
import app.text.decoding.core.bytes.StringDecoder
import cipher.text.TextDecoder

class WifiInfo2(
    val ssid: String,
    val bssid: String,
    val rssi: Int,
    var connected: Boolean,
    var hidden: Boolean,
    val capabilities: String
) : Parcelable {
    /**
     * This field is not in equals, hashCode or the parcel, so entries that differ only here
     * compare equal, and a copy rebuilt from a parcel comes back false.
     */
    var isSaved: Boolean = false

    // 获取安全类型
    fun getSecurityType(): Int {
        // Branches are checked top to bottom, so a capability string that matches more than one
        // pattern gets the earliest code; a string that matches none gives 1.
        return when {
            capabilities.contains(TextDecoder.decodeString(byteArrayOf(), 29)) -> 2
            capabilities.contains(TextDecoder.decodeString(byteArrayOf(), 85)) -> 4
            capabilities.contains(StringDecoder.decode(byteArrayOf(), 36)) -> 3
            else -> 1
        }
    }

    // 获取信号强度等级
    fun getSignalLevel(): Int {
        // Each threshold is a strict greater-than, checked in order: -60 gives 1, -70 gives 2, -95
        // gives 4, and -100 gives 5.
        return when {
            rssi > -70 -> 1 // 强信号
            rssi > -80 -> 2 // 中等信号
            rssi > -90 -> 3 // 弱信号
            rssi > -100 -> 4 // 很弱信号
            else -> 5 // 极弱信号
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiInfo2) return false

        // Both rssi and connected are compared, so the same access point with a new signal reading
        // or connection flag is not equal to its old entry.
        return ssid == other.ssid &&
                bssid == other.bssid &&
                rssi == other.rssi &&
                connected == other.connected &&
                hidden == other.hidden &&
                capabilities == other.capabilities
    }

    override fun hashCode(): Int {
        // The 31-multiplier combination uses the same fields as equals, so equal objects always
        // get equal hash codes.
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + rssi
        result = 31 * result + (if (connected) 1 else 0)
        result = 31 * result + (if (hidden) 1 else 0)
        result = 31 * result + capabilities.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decodeString(byteArrayOf(), 171)).append(ssid)
            .append(TextDecoder.decodeString(byteArrayOf(), 159)).append(bssid)
            .append(StringDecoder.decode(byteArrayOf(), 189)).append(rssi)
            .append(TextDecoder.decodeString(byteArrayOf(), 132)).append(connected)
            .append(StringDecoder.decode(byteArrayOf(), 192)).append(hidden)
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(capabilities)
        return StringBuilderDecoder.buildDecoded(byteArrayOf(), 221, builder)
    }

    // Parcelable implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel; the two booleans are
        // stored as the ints 1 and 0.
        parcel.writeString(ssid)
        parcel.writeString(bssid)
        parcel.writeInt(rssi)
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeString(capabilities)
    }

    companion object CREATOR : Parcelable.Creator<WifiInfo2> {
        override fun createFromParcel(parcel: Parcel): WifiInfo2 {
            // Arguments are read in the order they were written; the !! throws if a string slot
            // comes back null, for example when the parcel does not line up with this format.
            return WifiInfo2(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiInfo2?> {
            // Each slot starts as null; the caller fills the array.
            return arrayOfNulls(size)
        }
    }
}
