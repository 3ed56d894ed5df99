/*
 * Accepts every AdStatus and ignores it, since invoke has an empty body.
 */
package app.lottery.mvvm.action

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
    }
}
