package app.cache.scan

import app.adapt.model.MenuRow
import app.adapt.record.detail.DetailRecord
import io.reactivex.rxjava3.functions.Consumer

/**
 * 缓存文件扫描策略接口。
 */
interface ScanCallback {
    /**
     * @param packageRecordMap 包名 -> 缓存记录列表
     * @param monitorCategory 结果所属分类，默认为 -1
     * @param consumer 结果消费者
     */
    fun scan(
        packageRecordMap: Map<String, List<DetailRecord>>,
        monitorCategory: Int = -1,
        consumer: Consumer<MenuRow>
    )
}
