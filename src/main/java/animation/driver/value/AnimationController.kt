package animation.driver.value

import android.view.View
import app.arch.lifecycle.ObscureDefaultLifecycleObserver
import app.platform.ktx.arch.lifecycle.extensions.attachObserver
import base.arch.AdPlacement
import base.arch.ItemStateHolder
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

abstract class AnimationController(
    owner: AdPlacement,
    callback: (ItemStateHolder<AnimationEvent>) -> Unit
) {
    private val stateLazy: kotlin.Lazy<ItemStateHolder<AnimationEvent>> = lazy {
        ItemStateHolder<AnimationEvent>()
    }

    val state: ItemStateHolder<AnimationEvent> by stateLazy

    var owner: AdPlacement? = owner

    init {
        val lifecycle = owner?.lifecycle
        val observer = object : ObscureDefaultLifecycleObserver {
            override fun onCreate(owner: AdPlacement) {
            }

            override fun onStart(owner: AdPlacement) {
            }

            override fun onResume(owner: AdPlacement) {
                resume()
            }

            override fun onPause(owner: AdPlacement) {
                pause()
            }

            override fun onStop(owner: AdPlacement) {
            }

            override fun onDestroy(owner: AdPlacement) {
                cancel()
                // Stop observing once the owner is gone
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }
        }
        lifecycle?.attachObserver(observer)
        callback.invoke(state)
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float)

    abstract fun cancel()

    abstract fun pause()

    abstract fun resume()
}
