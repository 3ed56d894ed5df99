// Members AdLoadRequest and BaseAdController call under names their classes do not have.
package ad.controller

import app.queue.PendingQueue

/** The waiting items of a pending queue. */
internal val <T> PendingQueue<T>.queue get() = items

/** The ad's id: its param's id. */
internal val ad.log.listener.NativeAdWrapper.id: Int get() = adId
