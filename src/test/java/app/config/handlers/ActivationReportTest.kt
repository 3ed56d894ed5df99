package app.config.handlers

import android.os.Looper
import app.core.data.cache.LockSettings
import com.online.config.core.OnlineModule
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Job #84: the activation report. ConfigRepository reads the cached reply, then (none cached)
 * DeviceInfoUploader signs the device description and asks the config server's atActive/V1; the
 * reply's report counter becomes the config (ConfigSaver caches it). The server's address is hidden:
 * OnlineModule.baseUrl points the client at a local server. The parameter names are hidden too (all
 * ""), so the signed description keeps one parameter.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationReportTest {

    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var server: HttpServer? = null

    private fun serve(body: String) {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex ->
            requests.add(ex.requestURI.path)
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        s.start()
        server = s
        OnlineModule.baseUrl = "http://127.0.0.1:${s.address.port}/"
    }

    @After
    fun stop() {
        server?.stop(0)
    }

    /** Runs the main looper until [done] holds (the cache read and the request run off it). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reportedCounterBecomesTheConfig() {
        serve("""{"code":200,"message":"ok","data":{"reportCtr":3}}""")
        ConfigRepository.grpcFetchConfig()
        await { ConfigRepository.getConfig().reportCtr != null }

        assertEquals(listOf("/atActive/V1"), requests)
        assertEquals(3, ConfigRepository.getConfig().reportCtr)
        // A counter set by the server is no default one.
        assertEquals(false, LockSettings.getBoolean("", true))
    }

    @Test
    fun refusedReportLeavesTheDefaultConfig() {
        serve("""{"code":403,"message":"denied"}""")
        ConfigRepository.grpcFetchConfig()
        await { requests.isNotEmpty() }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(requests.isNotEmpty())
        assertSame(ConfigRepository.defaultConfig, ConfigRepository.getConfig())
    }
}
