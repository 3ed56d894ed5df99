/*
 * Filters the owner fragment's selected download items by the observed search word and passes the
 * result to applySelection. An empty set is applied when there are no items. For a null or empty
 * word the live list itself is applied, not a copy. If owner is null, nothing is applied.
 */
package app.appmanager.usefrequency

import androidx.lifecycle.Observer
import app.download.model.DownloadItem
import app.appmanager.usefrequency.UseFrequencyFragment.Companion.applySelection
import java.util.Locale

/**
 * 搜索输入框监听器
 * @property owner 需要更新Value的对象
 */
class SimpleSearchListener(private val owner: UseFrequencyFragment?) : Observer<Any?> {
    /*
    * 观测数据变化
    * */
    override fun onChanged(o: Any?) {
        // 获取当前输入内容
        val searchWord = o as String?
        val value = owner?.getViewModel()?.selectedItems
        val list = value?.value
        val shownList: MutableSet<DownloadItem> = mutableSetOf()
        if (list == null || list.isEmpty()) {
            // 列表为空，直接显示空
            owner?.applySelection(shownList)
            return
        } else if (searchWord == null || searchWord.isEmpty()) {
            // 未输入搜索词，直接显示
            owner?.applySelection(list)
            return
        }
        // 遍历当前列表，匹配搜索词
        list.forEach {
            // The match lowercases both sides under Locale.CHINA, so a name "Maps" matches the
            // word "AP".
            if (it.name.lowercase(Locale.CHINA).contains(searchWord.lowercase(Locale.CHINA))) shownList.add(it)
        }
        owner?.applySelection(shownList)
    }
}
