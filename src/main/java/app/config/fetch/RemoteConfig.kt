package app.config.fetch

import ads.config.naming.AdCodeConfig
import app.config.fetch.naming.AdConfig
import ads.config.naming.AppSettings
import com.google.gson.annotations.SerializedName
import ads.config.naming.ItemGroup
import ads.config.naming.TabConfig
import com.tz.gg.appproxy.config.bean.WinMsg

/**
 * 远程配置主数据结构。
 *
 * 各字段通过别名注解与服务端字段对应。
 */
class RemoteConfig {

    /** 别名 b 对应的配置模块（可能为空）。 */
    @SerializedName("b")
    val auth: AdConfig? = null

    /** 别名 c 对应的配置模块（可能为空）。 */
    @SerializedName("c")
    val cacheCfg: TabConfig? = null

    /** 别名 a 对应的配置模块（可能为空）。 */
    @SerializedName("a")
    val sessionCfg: app.config.fetch.naming.RemoteConfig? = null

    /** 别名 d 对应的配置模块（可能为空）。 */
    @SerializedName("d")
    val device: ItemGroup? = null

    /** 服务端下发的键值参数。 */
    @SerializedName("params")
    val params: Map<String, String>? = null

    /** novCfg 配置模块（不对外提供访问）。 */
    @SerializedName("novCfg")
    private val novCfg: AdCodeConfig? = null

    /** msgCfg 配置模块。 */
    @SerializedName("msgCfg")
    val msgCfg: AppSettings? = null

    /**
     * 判断远程配置是否包含任一有效模块。
     */
    fun hasAnyConfig(): Boolean {
        return auth != null || cacheCfg != null ||
                sessionCfg != null || params != null
    }

    /** winMsg 消息列表。 */
    @SerializedName("winMsg")
    val winMsg: List<WinMsg>? = null

    /** The guide switch: these fields carry no guide module, so there is none (the guide stays closed). */
    fun guideConfig(): GuideConfig? = null

    companion object {
        /** The config applied last (AdSettingsHolder), null before the first fetch. */
        @Volatile
        @JvmStatic
        var current: RemoteConfig? = null

        @JvmStatic
        fun currentConfig(): RemoteConfig? = current
    }
}
