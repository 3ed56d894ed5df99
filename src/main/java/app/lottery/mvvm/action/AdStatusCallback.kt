/*
 * Wraps a lambda on AdStatus and forwards each status to it unchanged.
 */
package app.lottery.mvvm.action

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调
 */
class AdStatusCallback(val callback: (AdStatus) -> Unit) :
    (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        callback.invoke(status)
    }
}
