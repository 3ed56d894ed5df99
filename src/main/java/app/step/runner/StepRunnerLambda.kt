package app.step.runner

import app.base.helper.StepRunner

internal suspend fun StepRunnerLambda(runner: StepRunner) {
    runner.runStep()
}
