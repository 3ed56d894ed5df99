/*
 * Builds fixed lists of feature ids for a home screen and wraps each one as a ToolItem when it is
 * in the primary set, or as an UpdateInfo otherwise, with the exclusion flag taken from
 * isExcluded. Saving a list turns it into JSON with Gson and writes that text into the settings
 * store's MMKV under a key returned by a decoder. Loading and saving run inside withContext on
 * o0ooO0OO.oOooooO. mapIndex turns an id into a drawable resource, and the entry and history
 * methods return fixed empty, null or false results.
 */
package home.data.impl

import androidx.annotation.DrawableRes
import app.data.repository.ItemRepository
import app.settings2.SettingsStore
import app.data.records.ExtendedUpdateInfo
import app.data.records.ParcelData
import app.data.records.UpdateInfo
import app.cleanup.tools.model.ToolItem
import app.cleaner.module.home.R
import app.common.util.text.codec.TextDecoder
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import O0O0O0O.ooO00ooO.o0ooO0OO
import protect.strings.StringDecoder

/**
 * Holds no state, so every call builds its lists again and no call order is needed.
 */
class HomeDataImpl : ItemRepository {

    companion object {
        /**
         * Runs once, when the companion is first initialised, and the decoded result is thrown
         * away.
         */
        init {
            // 预先调用字符串解码器
            StringDecoder.decode(byteArrayOf(), 119)
        }
    }

    /**
     * 获取主要功能ID集合
     */
    private fun getPrimaryIds(): List<Int> {
        // Returns a new list on each call, and the mapping lambdas call it once for every id they
        // check.
        return arrayListOf(
            211,
            711,
            111,
            511, // 手电筒
            611, // 字体大小
            411, // 参数检测
            811, // 相册清理
            311 // 流量监控
        )
    }

    /**
     * 判断是否排除
     */
    private fun isExcluded(id: Int): Boolean {
        // Only the eight primary ids and 1, 2, 6, 11, 13, 14, 15, 16 and 17 count as not excluded.
        // For example, 411 gives false and 8 gives true.
        return when (id) {
            211,
            711,
            111,
            511,
            611,
            411,
            811,
            311,
            1,
            2,
            6,
            11,
            13,
            14,
            15,
            16,
            17 -> false

            else -> true
        }
    }

    /**
     * 加载主页数据
     */
    override suspend fun loadItems(): List<UpdateInfo> = withContext(o0ooO0OO.oOooooO) {
        val list = arrayListOf<Int>(
            8, // 残留清理
            411, // 参数检测
            5, // 视频清理
            9, // 信号增强
            4, // 网络测速
            3, // 微信清理
            7, // QQ清理
            811, // 相册清理
            23 // 手机杀毒
        )
        // Keeps the order of the list. For example, 8 becomes UpdateInfo(8, isExcluded = true) and
        // 411 becomes ToolItem(411, isExcluded = false).
        list.map { id ->
            if (getPrimaryIds().contains(id)) ToolItem(id, isExcluded = isExcluded(id))
            else UpdateInfo(id, isExcluded = isExcluded(id))
        }
    }

    override suspend fun addItems(list: List<UpdateInfo>): Boolean = withContext(o0ooO0OO.oOooooO) {
        // If serializing throws, the stack trace is printed and an empty string is stored instead,
        // and the method still returns true.
        val json = try {
            Gson().toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
        // Each call overwrites whatever was stored under this key before.
        SettingsStore.instance.mmkv.encode(TextDecoder.decode(byteArrayOf(), 233), json)
        true
    }

    override suspend fun deleteItems(list: List<UpdateInfo>): Boolean = withContext(o0ooO0OO.oOooooO) {
        val json = try {
            Gson().toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
        // Stores the same kind of JSON as addItems, and again replaces the earlier value.
        SettingsStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 142), json)
        true
    }

    override suspend fun loadCachedItems(): List<UpdateInfo>? = withContext(o0ooO0OO.oOooooO) {
        val list = arrayListOf(
            13, // 电源加速
            12, // 网络测试
        )
        // Neither id is primary, so 13 becomes UpdateInfo(13, isExcluded = false) and 12 becomes
        // UpdateInfo(12, isExcluded = true).
        list.map { id ->
            if (getPrimaryIds().contains(id)) ToolItem(id, isExcluded = isExcluded(id))
            else UpdateInfo(id, isExcluded = isExcluded(id))
        }
    }

    override suspend fun loadFavorites(): List<UpdateInfo>? = withContext(o0ooO0OO.oOooooO) {
        val list = arrayListOf<Int>(
            311, // 流量监控
            511, // 手电筒
            611, // 字体大小
            15, // 便携热点
            11, // 安全检测
            2, // 手机降温
            26, // 信号优化
            6, // 摄像头检测
            14, // 防蹭网
        )
        // For example, 311 becomes ToolItem(311, isExcluded = false) and 26 becomes UpdateInfo(26,
        // isExcluded = true).
        list.map { id ->
            if (getPrimaryIds().contains(id)) ToolItem(id, isExcluded = isExcluded(id))
            else UpdateInfo(id, isExcluded = isExcluded(id))
        }
    }

    /**
     * 映射图标
     */
    @DrawableRes
    override fun mapIndex(index: Int): Int {
        // Ids with no case here, such as 1 or 16, fall back to the same icon as 7.
        return when (index) {
            9 -> R.drawable.ic_func_signal_boost // 信号增强
            3 -> R.drawable.ic_func_wechat // 微信清理
            7 -> R.drawable.ic_func_qq // QQ清理
            511 -> R.drawable.ic_func_flashlight // 手电筒
            4 -> R.drawable.ic_func_network_speed // 网络测速
            2 -> R.drawable.ic_func_cool_down // 手机降温
            8 -> R.drawable.ic_func_esidual_clean // 残留清理
            811 -> R.drawable.ic_func_album // 相册清理
            11 -> R.drawable.ic_func_security_check // 安全检测
            5 -> R.drawable.ic_func_shortvideo // 视频清理
            6 -> R.drawable.ic_func_camera_check // 摄像头检测
            411 -> R.drawable.ic_func_phone_parameter // 参数检测
            311 -> R.drawable.ic_func_flow // 流量监控
            611 -> R.drawable.ic_func_typ_size // 字体大小
            15 -> R.drawable.ic_func_hot_share // 便携热点
            12 -> R.drawable.ic_func_network_test // 网络测试
            14 -> R.drawable.ic_func_prevent_wifi_squ // 防蹭网
            13 -> R.drawable.ic_func_power_speed // 电源加速
            23 -> R.drawable.ic_func_moblie_antivirus // 手机杀毒
            26 -> R.drawable.ic_func_signal_opt // 信号优化
            else -> R.drawable.ic_func_qq
        }
    }

    /**
     * Always returns an empty list, never null.
     */
    override suspend fun getEntries(): List<ParcelData>? {
        return emptyList()
    }

    /**
     * Always returns null, unlike getEntries.
     */
    override suspend fun getHistory(): List<ExtendedUpdateInfo>? {
        return null
    }

    /**
     * Removes nothing and always reports false.
     */
    override suspend fun removeEntries(list: List<ParcelData>): Boolean {
        return false
    }

}
