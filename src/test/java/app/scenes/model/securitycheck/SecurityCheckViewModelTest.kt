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
        // Robolectric's package has no signing certificate to match: the app-signature check
        // (part of the third step) fails; the Wi-Fi and network-state steps pass.
        assertEquals(1, viewModel.attempts.value)
    }
}
