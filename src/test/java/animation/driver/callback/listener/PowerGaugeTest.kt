package animation.driver.callback.listener

import android.os.Looper
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs #58/#62 (award dialogs, wallet): the game balance gauge. With nothing reported yet it starts
 * at its default balance; an award raises it and reports the gauge state; it never passes its
 * maximum, and once there a draw gives nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PowerGaugeTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun balanceGrowsByAwardsUpToItsMaximum() {
        val gauge = PowerGauge.getInstance()
        gauge.getValue()
        idle()
        assertEquals(8.88f, gauge.getValue(), 0.0001f)

        val step = gauge.drain()
        assertTrue("step $step", step > 0f && step < 90f - 8.88f)

        gauge.addValue(1.5f)
        idle()
        assertEquals(10.38f, gauge.getValue(), 0.0001f)
        val report = MMKV.defaultMMKV().decodeString("report.", "")!!
        assertTrue(report, report.contains("\"width\":\"100.0\"") && report.contains("\"height\":\"90.0\""))

        gauge.addValue(500f)
        idle()
        assertEquals(90f, gauge.getValue(), 0.0001f)
        assertEquals(0f, gauge.drain(), 0f)
        assertEquals(0f, gauge.drain(isLast = true), 0f)
    }

    @Test
    fun aBalanceWithoutDecimalsStepsInWholeUnits() {
        val presenter = PrecisionPresenter()
        presenter.decimal = Decimal.ZERO_DECIMAL
        assertEquals(1f, presenter.scale, 0f)
    }
}
