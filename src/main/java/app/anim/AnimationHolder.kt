package app.anim

/** The lock-screen news host's name for the pulse animation of its title (as on the charging page). */
typealias AnimationHolder = app.anim.pulse.PulseAnimator
