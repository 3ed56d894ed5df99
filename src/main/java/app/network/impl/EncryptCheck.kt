/*
 * After a one-second delay, check returns false only when the given WifiInfo2 reports security
 * type 1; a null checker or any other type gives true.
 */
package app.network.impl

import app.network.connectivity.WifiInfo2
import kotlinx.coroutines.delay

/**
 * 加密类型检测
 */
class EncryptCheck(
    private val checker: WifiInfo2?
) {

    /**
     * 执行加密类型检测
     * @return false 安全类型为 1，其余情况 true
     */
    suspend fun check(): Boolean {
        delay(1000)
        var insecure = true
        if (checker != null) {
            if (checker.getSecurityType() == 1) {
                insecure = false
            }
        }
        return insecure
    }

}
