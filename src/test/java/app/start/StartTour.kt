package app.start

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The README's start command: boots the Application from the manifest, launches the launcher
 * activity, follows each activity it starts, saves a PNG of every screen under target/start/
 * and prints where it ended.
 */
object StartTour {
    /** Creates the manifest's content providers (androidx.startup, AutoSize, the FileProvider) with their manifest info, as the host does at process start. */
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    fun run(maxScreens: Int = 4, wait: Duration = Duration.ofSeconds(20)): List<Activity> {
        installProviders()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val reached = mutableListOf<Activity>()
        val out = File("target/start").apply { mkdirs() }
        while (intent != null && reached.size < maxScreens) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(wait)
            reached += activity
            save(activity.window.decorView, File(out, "${reached.size}-${type.simpleName}.png"))
            intent = shadowOf(activity).nextStartedActivity
        }
        val last = reached.last()
        val tab = findTabs(last.window.decorView)?.let { it.getTabAt(it.selectedTabPosition)?.text }
        println("Start tour ended on ${last.javaClass.name}, tab: $tab (screens in ${out.path})")
        return reached
    }

    fun findTabs(view: View): TabLayout? = when (view) {
        is TabLayout -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findTabs(view.getChildAt(it)) }
        else -> null
    }

    private fun save(view: View, file: File) {
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
