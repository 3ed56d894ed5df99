package app.base.viewmodel.event

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The base view model's events (jobs #55-#57 pages observe them through BaseFragment): a block run by
 * launchCoroutine ends in IdleState, and a failing one in a MessageState with the error's message.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchCoroutineTest {

    @Test
    fun blockEndsIdleOrWithItsErrorMessage() = runBlocking {
        val viewModel = BaseViewModel()
        launchCoroutine(viewModel, { }, null, this)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(IdleState, viewModel.events.value)

        launchCoroutine(viewModel, { throw IllegalStateException("no draws left") }, null, this)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no draws left", (viewModel.events.value as MessageState).message)
    }

    @Test
    fun launchBlockReportsItsBlocksError() {
        val viewModel = BaseViewModel()
        viewModel.launchBlock { throw IllegalStateException("no draws left") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no draws left", (viewModel.events.value as? MessageState)?.message)
    }
}
