package app.scenes.model.securitycheck

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job #21: the security check's three steps run and count the checks that fail. */
@RunWith(RobolectricTestRunner::class)
class SecurityCheckViewModelTest {
    @Test
    fun stepsRunInOrderAndCountFailedChecks() {
        val viewModel = ViewModelProvider(ViewModelStore(), SecurityCheckViewModelFactory())
            .get(SecurityCheckViewModel::class.java)
        val group = viewModel.getTaskData()
        assertEquals(0f, viewModel.progress.value)
        assertEquals(3, group.items!!.size)

        val progress = group.items!!.map { step -> runBlocking { step.action() }; viewModel.progress.value }

        assertEquals(listOf(30f, 60f, 100f), progress)
        // The Wi-Fi step passes; the network-state step fails (the ConnectivityManager's service
        // name is a hidden string) and so does the app-signature check of the third step.
        assertEquals(2, viewModel.attempts.value)
    }
}
