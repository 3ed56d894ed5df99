/*
 * Holds one process-wide atomic reference, empty until some caller sets it.
 */
package app.charging.ui

import ads.config.naming.NewsEntry
import java.util.concurrent.atomic.AtomicReference

/**
 * 使用原子引用保存的全局持有者，供各处获取。
 */
object ComponentHolder {
    var appComponent: AtomicReference<NewsEntry> = AtomicReference()
}
