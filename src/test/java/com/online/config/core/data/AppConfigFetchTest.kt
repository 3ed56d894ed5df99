package com.online.config.core.data

import android.os.Looper
import app.cache.debug.AppProxy
import app.config.fetch.SessionManager
import com.online.config.core.OnlineModule
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Job #80: the app config is asked from the config server (appCfg/v31, the signed parameters as
 * `value`), mapped by ConfigResponseMapper into RemoteConfig and kept as the session; the config
 * state that SdkConfigUpdateWork waits on follows. The server's address is hidden: OnlineModule.baseUrl
 * points the client at a local server.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigFetchTest {

    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var server: HttpServer? = null

    private fun serve(status: Int, body: String) {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex ->
            requests.add(ex.requestURI.toString())
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        s.start()
        server = s
        OnlineModule.baseUrl = "http://127.0.0.1:${s.address.port}/"
    }

    @Before
    fun noSessionYet() {
        SessionManager.storeSession(null)
    }

    @After
    fun stop() {
        server?.stop(0)
    }

    private fun awaitDone() {
        val state = AppProxy.instance.appCfgState()
        val deadline = System.currentTimeMillis() + 10_000
        while (state.isRunning() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fetchedConfigBecomesTheSession() {
        serve(200, """{"code":200,"message":"ok","data":{"c":{"tab1":{"type":"news"}},"params":{"feed":"on"}}}""")
        AdSettingsHolder.AdManager.fetch("c2lnbmVk")
        awaitDone()

        assertEquals(listOf("/appCfg/v31?value=c2lnbmVk"), requests)
        assertTrue(AppProxy.instance.appCfgState().isSuccess())
        assertEquals("news", SessionManager.getSession()?.cacheCfg?.firstTab?.type)
        assertEquals("on", SessionManager.lookupValue("feed"))
        assertEquals(SessionManager.getSession(), AdSettingsHolder.AdManager.getSettings())
    }

    @Test
    fun refusedOrBrokenRepliesMarkTheFetchFailed() {
        // A reply the server refuses (code other than 200): the mapper's message prefix is hidden
        // (decoded in place from an empty array), which fails the fetch all the same.
        serve(200, """{"code":403,"message":"denied"}""")
        AdSettingsHolder.AdManager.fetch("a")
        awaitDone()
        assertTrue(AppProxy.instance.appCfgState().isFailure())
        assertNull(SessionManager.getSession())
        assertNotNull(SessionManager.lastUpdated.value)
        server?.stop(0)

        // A config with no module counts as fetched but leaves the session alone.
        serve(200, """{"code":200,"data":{}}""")
        AdSettingsHolder.AdManager.fetch("b")
        awaitDone()
        assertTrue(AppProxy.instance.appCfgState().isSuccess())
        assertNull(SessionManager.getSession())
        server?.stop(0)

        // An HTTP error.
        serve(503, "busy")
        AdSettingsHolder.AdManager.fetch("c")
        awaitDone()
        assertTrue(AppProxy.instance.appCfgState().isFailure())
        assertEquals(3, requests.size)
    }
}
