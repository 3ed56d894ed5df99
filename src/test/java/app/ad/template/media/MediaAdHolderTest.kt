package app.ad.template.media

import ad.slot.model.AdRequest
import ad.slot.model.AdSlotRegistry
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ads.nativead.container.ViewGroupContainer
import app.ad.model.card.AdResult
import app.ads.slot.AdSlot
import app.ads.slot.LoggerConfig
import app.kinetic.config.status.AdParamCallback
import app.sdk.core.adapt.SceneConfig
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ad.slot.model.AdSlot as Slot

/** Job #89: the news ad templates (as the news list and web page pick them) render the loaded ad. */
@RunWith(RobolectricTestRunner::class)
class MediaAdHolderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachNewsTemplateRendersTheAdIntoItsMediaContainer() {
        // One placement per template, as the news list and the news page have theirs.
        val holders = listOf(SimpleMediaAdHolder(), PicMediaAdHolder(), VideoMediaAdHolder(), ImageTextAdHolder())
        val ids = holders.indices.map { "news$it" }
        ids.forEach { ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition(it, "", "s$it")) }
        LoggerConfig.getInstance().sinks.value = SceneConfig(AdSlotRegistry(ids.map { Slot(it, "", "s$it") }))
        ADManager.getInstance().setADParamCallback(AdParamCallback())
        for ((i, holder) in holders.withIndex()) {
            val frame = FrameLayout(app)
            AdSlot.get().loadAdWithSize(ids[i], ViewGroupContainer(frame), Owner(), holder,
                callback = { _: AdResult<AdRequest> -> })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(holder.javaClass.simpleName, 1, frame.childCount)
            val media = holder.getMediaContainer()!!
            assertEquals("Ad", (media.getChildAt(0) as TextView).text)
        }
    }

    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
}
