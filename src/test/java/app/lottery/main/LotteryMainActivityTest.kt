package app.lottery.main

import android.os.Looper
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #55 (lucky wheel): the route /lottery/main opens LotteryMainActivity, which takes the game's
 * status-bar colour and then asks ARouter for the wheel fragment by its path. That path is a hidden
 * string (empty here), which ARouter refuses: the page stops there.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryMainActivityTest {

    @Test
    fun routeOpensTheLotteryPageUpToTheHiddenWheelPath() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/lottery/main").navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LotteryMainActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(LotteryMainActivity::class.java, intent)
        val failure = runCatching { controller.create() }.exceptionOrNull()
        var cause: Throwable? = failure
        while (cause != null && cause !is HandlerException) cause = cause.cause
        assertTrue("$failure", cause is HandlerException)
        assertEquals(
            ContextCompat.getColor(app, com.module.lottery.R.color.color_lottery_main),
            controller.get().window.statusBarColor
        )
    }
}
