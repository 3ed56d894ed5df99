package app.ui.paging

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.framework.core.base.remote.api.ReportHolder
import app.lottery.model.LotteryAward
import com.text.cipher.core.codec.ByteStringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #55 (lucky wheel): the wheel's state lives in PageViewModel, got as LotteryFragment gets it
 * (the activity's store, NewInstanceFactory). A state saved today comes back as it was, with its
 * page size; a state from another day is replaced by the default wheel (three prizes, 30 a page).
 */
@RunWith(RobolectricTestRunner::class)
class PageViewModelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun pageViewModel(): PageViewModel {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return ViewModelProvider(activity.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(PageViewModel::class.java)
    }

    /** Reads the stored state back as LotteryFragment.initData does. */
    private fun load(viewModel: PageViewModel) {
        viewModel.dispatch(
            ReportHolder.getService()
                .fetch(ByteStringDecoder.decode(byteArrayOf(), 173))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(JsonStateConsumer<Any>(viewModel), ErrorConsumer<Any>(viewModel))
        )
        idle()
    }

    @Test
    fun todaysStateComesBackAndAnOldOneIsReset() {
        val saver = pageViewModel()
        val today = LotteryAward(true, 30, 12, System.currentTimeMillis(),
            listOf(LotteryAward.LotteryAwardItem(2, 1, 5, true)))
        saver.saveState(today)
        idle()

        val reader = pageViewModel()
        load(reader)
        assertEquals(today, reader.pageState.value)
        assertEquals(12, reader.pageSize.value)

        val old = today.copy(time = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        saver.saveState(old)
        idle()
        load(reader)
        val reset = reader.pageState.value!!
        assertFalse(reset.enabled)
        assertEquals(listOf(5, 10, 15), reset.items.map { it.total })
        assertEquals(30, reader.pageSize.value)

        // refresh keeps today's state as it is, and stores it for the next start
        reader.pageState.value = today
        reader.refresh()
        idle()
        val next = pageViewModel()
        load(next)
        assertEquals(today, next.pageState.value)
    }
}
