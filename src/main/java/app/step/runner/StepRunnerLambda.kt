/*
 * Calls run on the given runner from a suspending context.
 */
package app.step.runner

import lib.core.app.base.helper.StepRunner

internal suspend fun StepRunnerLambda(runner: StepRunner) {
    runner.run()
}
