package app.kinetic.config.status

import ad.log.listener.AdStateLogger
import ad.sdk.provider.cache.AdCacheManager
import app.mediation.core.load.AdError
import app.mediation.core.load.AdRegistry
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import app.sdk.bridge.api.LoadError

/**
 * The ad SDK's reports (registered on ADManager by SdkConfig): logged by [AdStateLogger], load
 * results handed to the load waiting for the param's strategy, show/click/reward/close to the
 * listener of the ad on screen.
 */
class AdParamCallback : ADManager.ooO00ooO {
    private val logger get() = AdStateLogger.lazyLogger.value

    override fun oOOo0OO0(param: ADParam?, status: Int) {
        logger.oOOo0OO0(param, status)
        if (param != null && status == ADParam.ADItemStaus_Closed) {
            AdCacheManager.getInstance().adsById[param.id]?.listener?.onClose(param)
        }
    }

    override fun oOooooO(param: ADParam?, result: ADDefine.ADResult?, error: LoadError?) {
        logger.oOooooO(param, result, error)
        val loader = AdRegistry.getInstance().pending[param?.strategyName ?: return] ?: return
        if (result == ADDefine.ADResult.SUCCESS) {
            loader.onLoadSuccess(param)
        } else {
            loader.onLoadError(error ?: AdError("", ""))
            loader.load()
        }
    }

    override fun ooO00ooO(param: ADParam?) {
        logger.ooO00ooO(param)
        param ?: return
        AdCacheManager.getInstance().adsById[param.id]?.listener?.onShowSuccess(param)
    }

    override fun oOo000oo(param: ADParam?) {
        logger.oOo000oo(param)
        param ?: return
        AdCacheManager.getInstance().adsById[param.id]?.listener?.onClick(param)
    }

    override fun onReward(param: ADParam?) {
        param ?: return
        AdCacheManager.getInstance().adsById[param.id]?.listener?.onReward(param)
    }
}
