// Members the ad listeners call under names their classes do not have.
package app.ad.load

import com.vellafen.apiimpl.ad.entity.AdStatus

/** Reports [status] (on the main thread). */
internal fun BaseAd.notifyStatus(status: AdStatus) = postStatus(status)
