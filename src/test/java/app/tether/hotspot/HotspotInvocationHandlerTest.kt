package app.tether.hotspot

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tethering callback's proxy hands any other call to the proxy class's super method. */
@RunWith(RobolectricTestRunner::class)
class HotspotInvocationHandlerTest {

    interface Greeter {
        fun greet(text: String)
    }

    /** Stands for a generated proxy: the super method of greet under the proxy's mapped name. */
    class Proxy {
        var heard: String? = null

        fun `super$greet$void`(text: String) {
            heard = text
        }
    }

    @Test
    fun aCallWithAnArgumentReachesTheSuperMethodWithIt() {
        val handler = HotspotInvocationHandler(object : HotspotCallback {
            override fun onStarted() {}
            override fun onStopped() {}
        })
        val proxy = Proxy()

        handler.invoke(proxy, Greeter::class.java.getMethod("greet", String::class.java), arrayOf("hello"))

        assertEquals("hello", proxy.heard)
    }
}
