package app.ads.slot

import ad.log.listener.NativeAdWrapper
import ad.pool.AdPool
import ad.slot.model.AdRequest
import ad.slot.model.AdSlotRegistry
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ad.load.AdLoader
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.kinetic.config.status.AdParamCallback
import app.sdk.core.adapt.SceneConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ad.slot.model.AdSlot as Slot

/** Job #88: ads per placement through the AdSlot that the Application joins at start. */
@RunWith(RobolectricTestRunner::class)
class AdSlotTest {
    private val statuses = mutableListOf<AdStatus>()
    private val record = Callback2<AdResult<AdRequest>> { statuses += it.status }

    @Before
    fun placements() {
        // The slot list comes from the remote config (hidden): the test gives its own.
        for (name in listOf("p1", "p2")) ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition(name, "", "s$name"))
        LoggerConfig.getInstance().sinks.value =
            SceneConfig(AdSlotRegistry(listOf(Slot("p1", "", "sp1"), Slot("p2", "", "sp2"))))
        ADManager.getInstance().setADParamCallback(AdParamCallback())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun showsAnAdInAViewAndReportsShowClickAndClose() {
        AdPool.instance.adsByPlace.remove("sp1")
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val session = AdSlot.get().showAdInView("p1", parent, Owner(), record)
        idle()
        assertEquals("Ad", (parent.getChildAt(0) as TextView).text)
        assertEquals(listOf(AdStatus.LOADING, AdStatus.ON_PRESENT, AdStatus.READY), statuses)
        statuses.clear()
        parent.getChildAt(0).performClick()
        session!!.close()
        idle()
        assertEquals(listOf(AdStatus.CLICK, AdStatus.CLOSE), statuses)
    }

    @Test
    fun aNoFillIsNeverReadyAndTheNextLoadIsTaken() {
        ADManager.noFill = true
        AdSlot.get().register("p2", record)
        idle()
        assertEquals(listOf(AdStatus.LOADING, AdStatus.FAILED), statuses)
        statuses.clear()
        AdSlot.get().showAdInView("p2", FrameLayout(RuntimeEnvironment.getApplication()), Owner(), record)
        idle()
        ADManager.noFill = false
        assertEquals(listOf(AdStatus.LOADING, AdStatus.ERROR), statuses)
        statuses.clear()
        // The placement's loads have ended, so the next one is made and fills the pool.
        AdSlot.get().register("p2", record)
        idle()
        assertEquals(listOf(AdStatus.LOADING, AdStatus.READY), statuses)
        assertEquals(1, AdPool.instance.adsByPlace["sp2"]!!.size)
    }

    @Test
    fun poolHandsOutTheHighestPriceFirst() {
        val slot = Slot("p1", "", "sp1")
        AdPool.instance.adsByPlace["sp1"] =
            listOf(30, 90, 60).map { NativeAdWrapper(slot, ADParam(it, "p1", "", "sp1", it)) }.toMutableList()
        assertEquals(90, AdPool.instance.pickBestAd(slot)!!.ecpm)
    }

    @Test
    fun aLoadedAdIsNotMarkedShown() {
        val param = ADParam(7, "p1", "", "sp1", 50)
        AdLoader(Slot("p1", "", "sp1")).onLoadSuccess(param)
        AdPool.instance.adsByPlace.remove("sp1")
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.status)
    }

    @Test
    fun withoutItsTargetTheSlotAnswersError() {
        AdSlot.get().value = null
        assertEquals(false, AdSlot.get().register("p1", record))
        assertEquals(listOf(AdStatus.ERROR), statuses)
    }

    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
}
