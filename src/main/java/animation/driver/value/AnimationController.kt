/*
 * Base for controllers that run one view animation tied to a LifecycleOwner and report its
 * progress as AnimationEvent items in a shared ItemStateHolder. The constructor maps the owner's
 * resume, pause and destroy onto the subclass's resume, pause and cancel, then hands the holder to
 * the caller's callback.
 */
package animation.driver.value

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import app.platform.ktx.arch.lifecycle.extensions.attachObserver
import androidx.lifecycle.LifecycleOwner
import base.arch.ItemStateHolder
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

abstract class AnimationController(
    owner: LifecycleOwner,
    callback: (ItemStateHolder<AnimationEvent>) -> Unit
) {
    /**
     * Built on first read; the callback in the init block reads it, so it exists once construction
     * ends.
     */
    private val stateLazy: kotlin.Lazy<ItemStateHolder<AnimationEvent>> = lazy {
        ItemStateHolder<AnimationEvent>()
    }

    val state: ItemStateHolder<AnimationEvent> by stateLazy

    var owner: LifecycleOwner? = owner

    init {
        val lifecycle = owner?.lifecycle
        val observer = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            // Cancels first so any running animation stops and reports its events while the
            // subclass still holds it.
            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                // Stop observing once the owner is gone
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }
        lifecycle?.attachObserver(observer)
        // Runs inside the base constructor, before any subclass property initializers, so a
        // subclass's listener and animator fields are not yet set when the callback fires.
        callback.invoke(state)
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float)

    abstract fun cancel()

    abstract fun pause()

    abstract fun resume()
}
