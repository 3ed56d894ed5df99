package app.kinetic.config

import app.kinetic.config.status.ConfigCodes
import app.remote.config.core.holder.ConfigHolder
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/** Keeps the result the ad SDK reports for each of its configs as its state code. */
class ConfigListener : ConfigHolder.ResultListener {
    override fun onConfigResult(type: CFGTYPE, code: CFGCODE) {
        ConfigCodes.record(type, code)
    }
}
