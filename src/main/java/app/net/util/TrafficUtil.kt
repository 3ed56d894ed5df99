/*
 * Turns byte counts into unit labels and readable text, and estimates download speed. It does this
 * by sampling received bytes and comparing them with the previous sample held in shared volatile
 * fields.
 */
package app.net.util

import android.net.TrafficStats
import app.context.AppContext
import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO
import java.util.Locale

object TrafficUtil {
    private val mTAG = ooOOoO0_2.oOOooo00(byteArrayOf(), 65)

    /**
     * Both samples start at 0, so the first speed reading measures from zero bytes and from the
     * epoch.
     */
    @Volatile
    private var lastRxBytes: Long = 0

    @Volatile
    private var lastTime: Long = 0

    /**
     * 根据流量获取流量单位
     */
    fun getUnit(bytes: Long): String {
        // Thresholds are checked from largest down with strict greater-than, so exactly 1024 bytes
        // falls to the last branch while 1025 picks the branch for values over 1024.
        return if (bytes > 1024 * 1024 * 10) {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 151)
        } else if (bytes > 1024 * 1024) {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 204)
        } else if (bytes > 1024 * 512) {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 241)
        } else if (bytes > 1024 * 100) {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 98)
        } else if (bytes > 1024) {
            ooO00ooO.ooO00ooO(byteArrayOf(), 133)
        } else {
            ooOOoO0_2.oOOooo00(byteArrayOf(), 83)
        }
    }

    /**
     * 格式化传进来的下载速度值
     */
    fun formatBytes(bytes: Long): String {
        val formatStr: String
        // Uses float division, so for example 1536 bytes passes 1.5 to the third format, and
        // 3145728 bytes passes 3.0 to the second.
        formatStr = if (bytes > 1024 * 1024 * 1024) {
            String.format(
                Locale.getDefault(),
                ooOOoO0_2.oOOooo00(byteArrayOf(), 73),
                ((bytes / 1024.0f) / 1024) / 1024
            )
        } else if (bytes > 1024 * 1024) {
            String.format(
                Locale.getDefault(),
                ooOOoO0_2.oOOooo00(byteArrayOf(), 35),
                (bytes / 1024.0f) / 1024
            )
        } else if (bytes > 1024) {
            String.format(
                Locale.getDefault(),
                ooOOoO0_2.oOOooo00(byteArrayOf(), 223),
                bytes / 1024.0f
            )
        } else {
            // Multiplying by 1.0f makes the argument a float, like the other branches.
            String.format(Locale.getDefault(), ooOOoO0_2.oOOooo00(byteArrayOf(), 89), bytes * 1.0f)
        }
        return formatStr
    }

    /**
     * 获取每一秒实时的网络速度值
     */
    fun getNetworkSpeed(): Long {
        val nowRxBytes: Long
        // If this app's per-uid receive count is unsupported (-1), 0 is used; otherwise the
        // device-wide total is sampled, not the per-uid count.
        if (TrafficStats.getUidRxBytes(AppContext.appContext.applicationInfo.uid) == -1L) {
            nowRxBytes = 0
        } else {
            nowRxBytes = TrafficStats.getTotalRxBytes()
        }
        val nowTime = System.currentTimeMillis()
        val factor = 1000.0f

        // Bytes per second: 50000 bytes over 500 ms gives 50000 * 1000 / 500 = 100000. With a zero
        // time gap, the float division yields Infinity or NaN.
        val speed =
            (nowRxBytes - lastRxBytes) * factor / (nowTime - lastTime)
        LogUtils.logInfo(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 218),
            ooO00ooO.ooO00ooO(byteArrayOf(), 222) + (nowRxBytes - lastRxBytes)
                    + ooO00ooO.ooO00ooO(byteArrayOf(), 178) + (nowTime - lastTime)
                    + ooO00ooO.ooO00ooO(byteArrayOf(), 240) + speed
        )
        // Stores this sample so the next call measures the interval since now.
        lastTime = nowTime
        lastRxBytes = nowRxBytes
        // Truncates toward zero; Infinity becomes Long.MAX_VALUE and NaN becomes 0.
        return speed.toLong()
    }
}
