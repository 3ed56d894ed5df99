package ads.nativead.render

import ad.slot.model.AdRequest
import ad.slot.model.AdSlotRegistry
import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ads.nativead.container.ViewGroupContainer
import app.ad.model.card.AdResult
import app.ad.nativead.R
import app.ad.nativead.view.SimpleNativeHolder
import app.ads.slot.AdSlot
import app.ads.slot.LoggerConfig
import app.kinetic.config.status.AdParamCallback
import app.sdk.core.adapt.SceneConfig
import com.qapp.appunion.sdk.newapi.NativeData
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renbezo.nativeui.render.widget.dialog.minivideo.ApkDownloadCallback
import renbezo.nativeui.render.widget.dialog.minivideo.ApkDownloadHolder
import java.time.Duration
import ad.slot.model.AdSlot as Slot

/** Job #89: a native ad rendered into a container, and its download button. */
@RunWith(RobolectricTestRunner::class)
class NativeAdRenderTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun rendersTheLoadedAdIntoTheRenderersLayout() {
        ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition("feed", "", "sfeed"))
        LoggerConfig.getInstance().sinks.value = SceneConfig(AdSlotRegistry(listOf(Slot("feed", "", "sfeed"))))
        ADManager.getInstance().setADParamCallback(AdParamCallback())
        val frame = FrameLayout(app)
        AdSlot.get().loadAdWithSize("feed", ViewGroupContainer(frame), Owner(), SimpleNativeHolder(),
            callback = { _: AdResult<AdRequest> -> })
        idle()
        val media = frame.getChildAt(0).findViewById<FrameLayout>(R.id.media_container)
        assertEquals("Ad", (media.getChildAt(0) as TextView).text)
    }

    @Test
    fun downloadButtonFollowsItsOwnApkOnly() {
        // The button's views stand in a window, as in the ad dialog: their updates are posted.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val holder = ApkDownloadHolder(activity).apply {
            nativeData = NativeData("http://apk/1", null, null)
            progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
            statusText = TextView(activity)
            packageName = "com.example.game"
        }
        activity.setContentView(LinearLayout(activity).apply { addView(holder.progressBar); addView(holder.statusText) })
        val callback = ApkDownloadCallback(holder, holder.nativeData)
        callback.onDownloadProgress(42, "http://apk/1")
        callback.onDownloadProgress(77, "http://apk/2")
        idle()
        assertEquals("42%", holder.statusText.text.toString())
        callback.onDownloadFinish("http://apk/1")
        idle()
        assertEquals("安装", holder.statusText.text.toString())
        assertEquals(100, holder.progressBar.progress)
        shadowOf(app.packageManager).installPackage(
            android.content.pm.PackageInfo().apply { packageName = "com.example.game" })
        callback.onInstalled("com.example.game", "http://apk/1")
        idle()
        assertEquals("打开", holder.statusText.text.toString())
        callback.onDownloadError("disk full", "http://apk/1")
        idle()
        assertEquals("下载失败", holder.statusText.text.toString())
    }

    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
}
