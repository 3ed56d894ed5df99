/*
 * Events a controller pushes into its state holder: start and end carry the Animator that fired
 * them, a tagged event carries text, and repeat and cancel carry nothing. Callers tell them apart
 * with isStart, isEnd and isTagged; repeat and cancel answer false to all three, so only their
 * type separates them.
 */
package animation.driver.value

import android.animation.Animator

sealed class AnimationEvent(
    val tag: String? = null,
    val animator: Animator? = null
) {

    class StartEvent(animator: Animator?) :
        AnimationEvent(animator = animator) {
        override fun isStart(): Boolean = true
        override fun isTagged(): Boolean = false
        override fun isEnd(): Boolean = false
    }

    class RepeatEvent : AnimationEvent() {
        override fun isStart(): Boolean = false
        override fun isTagged(): Boolean = false
        override fun isEnd(): Boolean = false
    }

    class CancelEvent : AnimationEvent() {
        override fun isStart(): Boolean = false
        override fun isTagged(): Boolean = false
        override fun isEnd(): Boolean = false
    }

    class EndEvent(animator: Animator?) :
        AnimationEvent(animator = animator) {
        override fun isStart(): Boolean = false
        override fun isTagged(): Boolean = false
        override fun isEnd(): Boolean = true
    }

    /**
     * tagged is fixed at true, so isTagged is true here and false for all other subclasses.
     */
    class TaggedEvent(
        tag: String
    ) : AnimationEvent(tag = tag) {
        @JvmField
        val tagged: Boolean = true

        override fun isStart(): Boolean = false
        override fun isTagged(): Boolean = tagged
        override fun isEnd(): Boolean = false
    }

    /** The text a tagged event carries (the rolled amount); null for the other events. */
    val aspectRatio: String? get() = tag

    abstract fun isStart(): Boolean

    abstract fun isTagged(): Boolean

    abstract fun isEnd(): Boolean
}
