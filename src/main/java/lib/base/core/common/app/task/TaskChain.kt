package lib.base.core.common.app.task

/**
 * The page step runner ([lib.core.app.base.helper.StepRunner]) under the names the popup host page uses:
 * [onFinished] after the last step, [onInterrupted] when a step ends with false; [start] runs the steps.
 */
class TaskChain(name: String?) : lib.core.app.base.helper.StepRunner(name) {
    var onFinished: Runnable?
        get() = onComplete
        set(value) {
            onComplete = value
        }

    var onInterrupted: Runnable?
        get() = onAbort
        set(value) {
            onAbort = value
        }

    suspend fun start(): Boolean = run()
}
