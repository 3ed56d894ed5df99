package app.kinetic.config.status

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.ConcurrentHashMap

/**
 * The state code of each of the ad SDK's configs: [NONE] before the SDK answered, [OK] or
 * [FAILED] after (read by [ConfigResultChecker]).
 */
object ConfigCodes {
    const val NONE = -1
    const val FAILED = 1
    const val OK = 2

    private val states = ConcurrentHashMap<CFGTYPE, Int>()

    @JvmStatic
    fun toIndex(type: CFGTYPE): Int = states[type] ?: NONE

    @JvmStatic
    fun record(type: CFGTYPE, code: CFGCODE) {
        states[type] = if (code == CFGCODE.SUCCESS) OK else FAILED
    }
}
