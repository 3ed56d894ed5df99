package app.cache.task.single

import app.adapt.model.MenuRow
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

/**
 * App 缓存扫描任务根基类。
 * <p>
 * 用于扫描应用缓存的实现类需要继承此类。
 */
abstract class CacheTask {
    /**
     * 执行缓存扫描任务
     *
     * @param consumer 回调函数，用于返回扫描结果条目
     * @return 是否扫描成功
     */
    abstract fun load(consumer: ooOOoO0_2<MenuRow>): Boolean

    /**
     * 删除指定的缓存数据
     *
     * @param row 要删除的缓存条目
     * @return 是否删除成功
     */
    abstract fun delete(row: MenuRow): Boolean
}
