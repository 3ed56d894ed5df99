package app.junk.scan

/** The scan runner (queue, tasks, running and busy flags) under the name JunkScanCoroutine uses. */
typealias JunkExecutor = SyncManager
