package app.network.impl

import kotlinx.coroutines.delay

/**
 * 钓鱼WiFi检测
 */
class FishWiFiCheck {

    /**
     * 执行钓鱼WiFi检测
     * @return 等待 300 毫秒后始终返回 true
     */
    suspend fun check(): Boolean {
        delay(300)
        return true
    }
}
