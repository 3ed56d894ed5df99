package app.scenes.networktest

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.config.fetch.SessionManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job #23: the speed test's download step measures real bytes from the configured address. */
@RunWith(RobolectricTestRunner::class)
class NetworkTaskDataLoaderTest {
    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun downloadsTheConfiguredFileAndReportsItsSpeed() {
        // A local server sends 2 MB in 32 slow chunks (about 0.3 s).
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/speed") { ex ->
            ex.sendResponseHeaders(200, 2L * 1024 * 1024)
            ex.responseBody.use { out -> repeat(32) { out.write(ByteArray(65536)); out.flush(); Thread.sleep(10) } }
        }
        server.start()
        try {
            // The download address is a config value (its key is a hidden string).
            SessionManager.storeValues(mapOf("" to """{"wifi_url":"http://127.0.0.1:${server.address.port}/speed"}"""))
            val viewModel = ViewModelProvider(ViewModelStore(), NetworkTestViewModelFactory())
                .get(NetworkTestViewModel::class.java)

            assertTrue(runBlocking { NetworkTaskDataLoader(viewModel, Owner()).load() })
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(60f, viewModel.progress.value)
            val speed = viewModel.pingTimes.value!!
            assertEquals(0, speed.code)
            assertTrue((speed.value as Long) in 1 until Long.MAX_VALUE)
            assertTrue(!viewModel.downloadManager!!.running.get())
        } finally {
            server.stop(0)
        }
    }
}
