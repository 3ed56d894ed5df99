package com.dn.vi.app.base.helper

/**
 * The page step runner ([lib.core.app.base.helper.StepRunner]) under the names the hotspot page uses:
 * [onCompleted] after the last step, [onFailed] when a step ends with false; [start] runs the steps.
 */
class StepRunner(name: String?) : lib.core.app.base.helper.StepRunner(name) {
    var onCompleted: Runnable?
        get() = onComplete
        set(value) {
            onComplete = value
        }

    var onFailed: Runnable?
        get() = onAbort
        set(value) {
            onAbort = value
        }

    suspend fun start(): Boolean = run()
}
