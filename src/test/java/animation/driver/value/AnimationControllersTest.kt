package animation.driver.value

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The view animation controllers: a cancelled controller animates again and reports the new start. */
@RunWith(RobolectricTestRunner::class)
class AnimationControllersTest {
    @Test
    fun controllerAnimatesAgainAfterCancel() {
        val view = View(RuntimeEnvironment.getApplication())
        val owner = Owner()
        for (controller in listOf(
            PropertyAnimatorController(owner) {}, ObjectAnimatorController(owner) {}, SetAnimationController(owner) {}
        )) {
            controller.animate(view, 100L, 0f, 1f)
            controller.cancel()
            controller.animate(view, 100L, 0f, 1f)
            assertTrue(controller.javaClass.simpleName, controller.state.value is AnimationEvent.StartEvent)
            controller.cancel()
        }
    }

    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
}
