package app.scenes.networktest

/** One step of the speed test's task list: [load] runs it and answers whether it went through. */
abstract class AbstractParallelTaskLoader {
    abstract suspend fun load(): Boolean
}
