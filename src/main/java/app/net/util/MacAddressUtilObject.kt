// MacAddressUtil.getMacAddress(): the object form of the top-level getMacAddress() in MacAddressUtil.kt.
package app.net.util

object MacAddressUtil {
    fun getMacAddress(): String? = app.net.util.getMacAddress()
}
