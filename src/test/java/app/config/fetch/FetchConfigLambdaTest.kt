package app.config.fetch

import android.os.Looper
import com.online.config.core.OnlineModule
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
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
import kotlin.jvm.internal.Ref

/**
 * Job #80 through the first commit's own fetch pipeline: FetchConfigLambda asks appCfg/v31 (at
 * OnlineModule.baseUrl, pointed at a local server) with the captured value and keeps the
 * subscription as OnlineConfig.sessionJob. A refused reply fails in ConfigResponseMapper; the failure
 * reaches NetworkErrorHandler, which records the attempt time (then stops at its hidden event name),
 * and CountdownFragment clears the session job at the end.
 */
@RunWith(RobolectricTestRunner::class)
class FetchConfigLambdaTest {

    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val errors: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())
    private var server: HttpServer? = null

    private fun serve(body: String) {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex ->
            requests.add(ex.requestURI.toString())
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
        RxJavaPlugins.reset()
    }

    @Test
    fun refusedReplyEndsTheFetchAndRecordsTheAttempt() {
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        serve("""{"code":403,"message":"denied"}""")
        SessionManager.storeSession(null)
        shadowOf(Looper.getMainLooper()).idle()
        SessionManager.lastUpdated.value = 0L

        val value = Ref.ObjectRef<String>().apply { element = "c2lnbmVk" }
        FetchConfigLambda(value).fetch()
        assertNotNull(OnlineConfig.sessionJob)

        val deadline = System.currentTimeMillis() + 10_000
        while (OnlineConfig.sessionJob != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("/appCfg/v31?value=c2lnbmVk"), requests)
        assertNull(OnlineConfig.sessionJob)
        assertTrue(SessionManager.lastUpdated.value!! > 0L)
        assertNull(SessionManager.getSession())
        // NetworkErrorHandler decodes its event name in place from an empty array.
        assertTrue(errors.any { e -> generateSequence(e) { it.cause }.any { it is ArrayIndexOutOfBoundsException } ||
            (e is io.reactivex.rxjava3.exceptions.CompositeException && e.exceptions.any { it is ArrayIndexOutOfBoundsException }) })
    }
}
