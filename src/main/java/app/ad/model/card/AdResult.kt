package app.ad.model.card

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * One status report of an ad: what was asked for ([data], e.g. the AdRequest), its [status] and why.
 */
class AdResult<T>(
    @JvmField val data: T,
    @JvmField val status: AdStatus,
    @JvmField val message: String? = null
)
