package app.ui.award.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #58 (gold award dialogs): the award page's view model, made by the default factory. With no
 * stored award settings (their key is hidden, the store has nothing under it) it falls back to the
 * defaults (threshold 50, on); it makes 26 winner lines; each award type's amount goes to its own
 * state, and only there.
 */
@RunWith(RobolectricTestRunner::class)
class AwardViewModelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun defaultsWithoutSettingsAndEachAwardToItsOwnState() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity.viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(AwardViewModel::class.java)
        idle()

        assertEquals(50, vm.progress)
        assertEquals(true, vm.loadingState.value)
        assertEquals(26, vm.entries.size)

        vm.updateAward(GameAwardType.GIFTBAG)
        idle()
        assertTrue(vm.giftBagLive.value!! > 0f)
        assertNull(vm.goldLive.value)
        assertNull(vm.redPacketLive.value)

        vm.updateAward(GameAwardType.GOLD)
        idle()
        assertTrue(vm.goldLive.value!! > 0f)
        assertNull(vm.redPacketLive.value)
    }
}
