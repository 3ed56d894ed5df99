/*
 * Action that clears SessionManager.sessionJob and drops the current session task reference.
 */
package app.config.fetch

import io.reactivex.rxjava3.functions.Action

/**
 * 清空 [SessionManager] 当前会话任务引用的动作。
 */
internal object CountdownFragment : Action {
    override fun run() {
        // 释放会话任务引用
        SessionManager.sessionJob = null
    }
}
