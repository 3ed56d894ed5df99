package com.common.base.loader.request

/** Loads a Lottie animation from the app's assets as a stream of one composition. */
typealias LoadObservable = app.anim.load.AnimLoadObservable

/** A Lottie animation to load: its asset name and its image folder. */
typealias LoadParams = app.anim.load.LottieAnim
