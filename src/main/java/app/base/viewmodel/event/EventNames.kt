// Names this package's first-commit files call: the view model's events are an ItemStateHolder, to
// which launchCoroutine sends UiEvents; FrameTickCallback's target is the binding fragment whose first
// frame it waits for, and "publishing" that frame runs the fragment's pending bindings.
package app.base.viewmodel.event

import runtime.state.ItemStateHolder

internal fun <T> ItemStateHolder<T>.send(event: T) = update(event)

typealias FrameTarget = BaseBindingFragment<*>

internal val FrameTarget.events: FrameEvents get() = FrameEvents

internal object FrameEvents {
    fun publish(target: FrameTarget) {
        if (target.view != null) target.getBinding().oOoOoo0O()
    }
}
