package platform.runtime.core.exec

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The executors the network layer hands its work to. */
object ExecutionContexts {
    /** Background pool for request callbacks. */
    @JvmField
    val DEFAULT: Executor = Executors.newCachedThreadPool()
}
