/*
 * Looks up a system service by a decoded name and calls a public no-argument method on it by
 * reflection. Any failure is printed rather than thrown.
 */
package app.net.util

import android.content.Context
import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

/**
 * 通过反射调用系统服务上的方法
 * @param context Context
 */
fun invokeServiceMethod(context: Context) {
    try {
        val systemService =
            context.getSystemService(ooOOoO0_2.oOOooo00(byteArrayOf(), 39))
        // 调用特定方法
        val method =
            systemService!!.javaClass.getMethod(ooO00ooO.ooO00ooO(byteArrayOf(), 220))
        // The return value is discarded; a null service makes the !! throw, which is caught.
        method.invoke(systemService)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
