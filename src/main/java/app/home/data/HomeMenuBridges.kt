// The names HomeMenuRepository uses on UpdateInfo and AppProxy.
package app.home.data

import app.base.holder.ComponentHolder
import app.cache.debug.AppProxy
import app.data.records.UpdateInfo
import core.kit.base.config.remote.ConfigCenter
import io.reactivex.rxjava3.core.Single

internal val UpdateInfo.isInstantApply: Boolean get() = instantApply

internal val UpdateInfo.isResumable: Boolean get() = resumable

/** Restricted (review) mode, as the remote config sets it. */
internal fun AppProxy.Companion.isRestricted(): Boolean = ConfigCenter.isRestricted()

/** When the app was first installed (ms). */
internal fun AppProxy.Companion.loadTimestamp(): Single<Long> = Single.fromCallable {
    val context = ComponentHolder.baseAppComponent.context()
    context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
}
