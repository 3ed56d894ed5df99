/*
 * Routes calls on a proxy to a HotspotCallback. Two specific method names map to onStarted and
 * onFailed and return null. Any other call is sent again, through reflection, to the proxy's own
 * method under the name MethodNameMapper gives, and the target's exception is unwrapped.
 */
package app.tether.hotspot

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.core.reflect.proxy.MethodNameMapper
import app.core.text.codec.strings.StringDecoder

internal class HotspotInvocationHandler(val callback: HotspotCallback) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        when (method.name) {
            StringDecoder.decode(byteArrayOf(), 125) -> callback.onStarted().let { return null }
            StringDecoder.decode(byteArrayOf(), 76) -> callback.onFailed().let { return null }
        }

        // Any other call goes to the proxy's method found under the mapped name.
        val clazz = proxy!!.javaClass
        val methodName = MethodNameMapper.targetName(method)

        return try {
            clazz.getMethod(methodName, *method.parameterTypes)
                .invoke(proxy, *args.orEmpty())
            null
        } catch (e: InvocationTargetException) {
            // Rethrows the target method's own exception rather than the reflection wrapper, so
            // callers see the real failure.
            throw e.cause!!
        }
    }
}
