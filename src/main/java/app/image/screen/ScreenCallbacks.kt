package app.image.screen

import androidx.fragment.app.Fragment
import app.adapt.model.Consumer

/**
 * Screen callback interface. 屏幕回调接口。
 *
 * Implement this to create fragments and report readiness.
 * 实现此接口以创建片段并报告就绪状态。
 */
interface ScreenCallbacks {
    /** Create the fragment for [position]. / 创建指定 position 的片段 */
    fun createFragment(position: Int, hashKey: String): Fragment?

    /** Check if UI is ready. / 检查 UI 是否就绪 */
    fun checkReady(callback: Consumer<Boolean>)
}
