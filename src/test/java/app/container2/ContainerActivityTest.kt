package app.container2

import android.os.Looper
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import lib.app.base.common.ui.holder.FragmentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {
    @Test
    fun routedContainerShowsTheHeldFragment() {
        val app = RuntimeEnvironment.getApplication()
        val page = Fragment()
        FragmentHolder.instance.put("Contain:Fragment", page)

        ARouter.getInstance().build("/base/page/container").navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
