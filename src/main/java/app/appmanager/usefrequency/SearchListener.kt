/*
 * Filters the owner's selected download items by the observed search word and hands the result to
 * InstallTimeFragment.submitApps. A missing owner, view model or list, or an empty list, submits
 * an empty set. A null or empty word submits a sorted copy of the whole list. Otherwise the items
 * whose name contains the word are submitted unsorted.
 */
package app.appmanager.usefrequency

import androidx.lifecycle.Observer
import app.core.common.text.decode.ByteStringDecoder
import app.download.model.DownloadItem
import o00OOO0O.o0oooOo0.ooOOoO0_2
import java.util.Locale

/**
 * 搜索输入框监听器，按名称筛选已选列表
 */
class SearchListener(private val owner: InstallTimeFragment?): Observer<Any?> {

    /*
    * 观测数据变化
    * */
    override fun onChanged(o: Any?) {
        // 获取当前输入内容
        val searchWord = o as String?
        val value = owner?.getViewModel()?.selectedItems
        val list = value?.value

        val newList: MutableSet<DownloadItem> = mutableSetOf()
        val shownList: MutableSet<DownloadItem> = mutableSetOf()
        // 拷贝当前列表，防止引用列表被修改
        list?.let { newList.addAll(it) }

        if (list == null || list.isEmpty()) {
            // 列表为空，直接显示空
            InstallTimeFragment.submitApps(owner, shownList)
            return
        } else if (searchWord == null || searchWord.isEmpty()) {
            // 未输入搜索词，根据排序设置排序后显示
            if (owner?.getViewModel()?.settings?.value?.get(5) == true) InstallTimeFragment.sortSet(owner, newList, ooOOoO0_2.oOOooo00(byteArrayOf(), 168))
            else InstallTimeFragment.sortSet(owner, newList, ByteStringDecoder.decode(byteArrayOf(), 19))
            InstallTimeFragment.submitApps(owner, newList)
            return
        }

        // 遍历当前列表，匹配搜索词
        for (item in list) {
            val appName: String = item.name.lowercase(Locale.CHINA)
            // This is a case-insensitive substring match, so a name "WeChat" matches the word
            // "chat".
            if (appName.contains(searchWord.lowercase(Locale.CHINA))) shownList.add(item)
        }
        InstallTimeFragment.submitApps(owner, shownList)
    }
}
