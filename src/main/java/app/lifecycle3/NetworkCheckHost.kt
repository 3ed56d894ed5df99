package app.lifecycle3

/** The work [delayedFinish] runs first, on the caller's thread, before it saves its store. */
class NetworkCheckHost(@JvmField val runnable: Runnable)
