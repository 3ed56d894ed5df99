package core.kbean.base.data.service

import core.kit.base.config.remote.ConfigCenter
import core.kit.base.config.remote.TabsConfig

/** The main screen's tab beans by tab type ([map]) and the remote tab list they are picked by ([all]). */
class KBeanService private constructor() {

    val map: MutableMap<Int, KBean> = LinkedHashMap()

    /** The current remote tab list; null until the config has one. */
    val all: TabsConfig?
        get() = ConfigCenter.configData().value

    /** Registers [bean] for its type; a later bean of the same type replaces it. */
    fun addKBean(bean: KBean) {
        synchronized(map) { map[bean.type] = bean }
    }

    companion object {
        private val shared by lazy { KBeanService() }

        @JvmStatic
        fun getInstance(): KBeanService = shared
    }
}
