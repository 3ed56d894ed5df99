package app.splash

import app.splash.viewmodel.SplashViewModel
import kotlinx.coroutines.Job

/** The splash wait's job as SplashActivity names it: the view model's [SplashViewModel.timeoutJob]. */
var SplashViewModel.job: Job?
    get() = timeoutJob
    set(value) {
        timeoutJob = value
    }
