package com.mc.cpyr.lib_common.utils

/** Date checks of the games' stored state. */
typealias DateUtil = app.lottery.anim.DateUtils

/** The Lottie guide shown over a view (the hand over a game's button). */
typealias DefaultState = app.lottery.anim.LottieOverlayParams

/** The game last shown (where its awards are reported from). */
typealias ModelRecorder = app.lottery.anim.SourceState

/** The games' shared coin sound. */
typealias SoundPlayer = app.lottery.anim.SharedPlayer
