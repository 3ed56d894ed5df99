/*
 * Holds the rule-fetch state as an integer that starts at -1 and reports failure, running or
 * success by passing the current value to the injected FeatureGate checks.
 */
package com.tz.gg.appproxy

import app.info.FeatureGate
import java.util.concurrent.atomic.AtomicInteger

/**
 * 应用规则状态
 */
class AppCfgState(private val stateChecker: FeatureGate) : AtomicInteger(-1) {
    override fun toByte(): Byte = get().toByte()
    override fun toShort(): Short = get().toShort()

    /**
     * 规则获取失败
     */
    fun isFailure(): Boolean = stateChecker.isEnabled(get())

    /**
     * 规则获取中
     */
    fun isRunning(): Boolean = stateChecker.isVisible(get())

    /**
     * 规则获取成功
     */
    fun isSuccess(): Boolean = get().let { stateChecker.isBlocked(it) || stateChecker.isAllowed(it) }

}
