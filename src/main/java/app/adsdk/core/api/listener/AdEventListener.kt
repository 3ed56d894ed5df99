package app.adsdk.core.api.listener

import app.adsdk.core.api.AdError
import com.vimedia.ad.common.ADParam

/** What happens to a shown ad. */
interface AdEventListener {
    fun onShowSuccess(adParam: ADParam)
    fun onShowFailed(adParam: ADParam, error: AdError?)
    fun onClick(adParam: ADParam)
    fun onReward(adParam: ADParam)
    fun onClose(adParam: ADParam)
}
