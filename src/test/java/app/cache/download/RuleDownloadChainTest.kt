package app.cache.download

import app.adapt.api.RetrofitClient
import app.feature.cleaner.remote.response.PageRecord
import app.feature.cleaner.sync.SyncOptions
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Job #84, the clean-rule download: the rule sync's interceptor chain (FetchDataInterceptor,
 * ResourceDownloader, JunkLogInterceptor, as the sync would chain them; no file of the first commit
 * builds the chain) asks get/cleandb with the task's name at RetrofitClient.baseUrl (the rule server's
 * address is hidden; the test points it at a local server). Whatever the reply, FetchDataInterceptor
 * turns the download off, so ResourceDownloader finishes at once and hands the task on for the rule
 * log with its retry flag set.
 */
@RunWith(RobolectricTestRunner::class)
class RuleDownloadChainTest {

    private val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
    }

    @Test
    fun ruleListReplyTurnsTheDownloadOffAndEndsAtTheRuleLog() {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex ->
            requests.add(ex.requestURI.toString())
            val bytes = """{"code":200}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        s.start()
        server = s
        RetrofitClient.baseUrl = "http://127.0.0.1:${s.address.port}/"

        val task = SyncOptions(
            name = "rules_v2",
            enabled = true,
            filter = PageRecord("http://127.0.0.1:${s.address.port}/rules.db", "0123abcd", 3)
        )
        val chain = Interceptor2.Chain(listOf(FetchDataInterceptor(), ResourceDownloader(), JunkLogInterceptor()), 0, task)
        chain.proceed(task)

        val deadline = System.currentTimeMillis() + 10_000
        while (!task.retry && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertEquals(listOf("/get/cleandb?values=rules_v2"), requests)
        assertFalse(task.enabled)
        assertTrue(task.retry)
    }
}
