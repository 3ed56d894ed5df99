package app.scenes.networktest

/**
 * One step of the speed test's task list: [load] runs it and answers whether it went through. A step is
 * the task list's action itself (TaggedAction runs it as `suspend () -> Boolean`).
 */
abstract class AbstractParallelTaskLoader : suspend () -> Boolean {
    abstract suspend fun load(): Boolean

    override suspend fun invoke(): Boolean = load()
}
