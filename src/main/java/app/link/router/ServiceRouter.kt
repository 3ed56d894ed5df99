/*
 * Builds an ARouter path and returns its navigation() result, unchecked-cast to the caller's type
 * T.
 */
package app.link.router

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由工具
 */
object ServiceRouter {
    fun <T> resolve(path: String): T? {
        @Suppress("UNCHECKED_CAST")
        return ARouter.getInstance().build(path).navigation() as? T
    }
}
