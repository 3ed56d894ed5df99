package app.cooldown.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job #29: the cool-down steps lower the shown temperature progress step by step. */
@RunWith(RobolectricTestRunner::class)
class CoolDownViewModelTest {

    @Test
    fun eachStepLowersTheProgress() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val start = viewModel.progress.value!!
        assertTrue(start in 24..48)

        val steps = viewModel.getTaskData().items!!
        assertEquals(3, steps.size)
        val seen = steps.map { step ->
            runBlocking { assertTrue(step.action()) }
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.progress.value!!
        }
        assertEquals(listOf((start * 0.95F).toInt(), (start * 0.9F).toInt(), (start * 0.85F).toInt()), seen)
    }
}
