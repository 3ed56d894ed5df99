package app.config.fetch

import reactive.stream.core.functions.Task

/**
 * 清空 [SessionManager] 当前会话任务引用的动作。
 */
internal object CountdownFragment : Task {
    override fun run() {
        // 释放会话任务引用
        SessionManager.sessionJob = null
    }
}
