package app.scenes.signalboost

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.adapt.model.Callback2
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job #24: the signal boost raises its signal figure while it runs and then reports done. */
@RunWith(RobolectricTestRunner::class)
class SignalBoostViewModelTest {
    @Test
    fun boostRaisesTheSignalAndCompletes() {
        val viewModel = ViewModelProvider(ViewModelStore(), SignalBoostViewModelFactory())
            .get(SignalBoostViewModel::class.java)
        viewModel.adLoaded = true
        val results = mutableListOf<Boolean>()

        runBlocking { StartCheckCoroutine(viewModel, Callback2 { results += it }).run() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(listOf(true), results)
        val strength = viewModel.signalStrength.value!!
        assertTrue(strength in 5f..99f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(99f, viewModel.signalStrength.value)
    }
}
