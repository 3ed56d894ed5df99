/*
 * Maps a route number to a name and reports it as an analytics event, with the name also put into
 * the event parameters under a second key.
 */
package app.ui.helper

import app.cache.debug.EventDispatcher
import app.support.analytics.event.Analytics
import app.support.text.codec.bytes.ByteStringDecoder
import common.XorCipher.StringDecoder

/**
 * 上报路由事件
 */
fun navigateTo(route: Int) {
    val routeName = getRouteName(route)
    val data = Analytics.eventParams(byteArrayOf(), 111, routeName)
    data.put(StringDecoder.decode(byteArrayOf(), 155), routeName)
    Analytics.send(byteArrayOf(), 130, EventDispatcher, data)
}

/**
 * 获取路由名称
 */
fun getRouteName(route: Int): String {
    // Only 2 and 4 have their own names; every other number, including the tab IDs 1 and 8, gets
    // the default name.
    return when (route) {
        2 -> StringDecoder.decode(byteArrayOf(), 227)
        4 -> ByteStringDecoder.decode(byteArrayOf(), 185)
        else -> StringDecoder.decode(byteArrayOf(), 37)
    }
}
