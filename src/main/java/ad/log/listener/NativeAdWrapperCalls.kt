// Members NativeAdWrapper calls under names their classes do not have.
package ad.log.listener

import ad.pool.AdPool
import android.content.Context
import app.storage2.AppContextProvider

internal fun AdPool.Companion.getInstance(): AdPool = instance

internal fun AppContextProvider.getContext(): Context = context
