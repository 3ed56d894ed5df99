package app.ads.cpu

import android.content.Context
import app.share.model.Route2
import app.storage2.AppContextProvider
import java.io.File

// The news sources' names for the current screen's route: its query values for the news server
// (the screen's title, subtitle, summary and label; the host is the app id) and its kind check.

internal val Route2.name: String get() = title
internal val Route2.attached: String get() = subtitle
internal val Route2.timeoutMillis: String get() = summary
internal val Route2.retries: String get() = label

/** The route serves the source of [kind] (0: the 360 news server, 1: Baidu content). */
internal fun Route2.isEnabled(kind: Int): Boolean = matchesKind(kind)

internal fun AppContextProvider.getContext(): Context = context

/** The cache file of [path] (see News360Impl.getCacheFile). */
internal fun News360Impl.getCacheFile(path: String): File = News360Impl.getCacheFile(path)

internal fun News360Impl.Companion.getCacheFile(owner: News360Impl, path: String): File = getCacheFile(path)

/** The network layer's service factory. */
internal val app.network.client.RetrofitFactory.instance: app.network.client.RetrofitFactory get() = this

/** The file at [path], or null for an empty path. */
internal fun app.storage2.FileDeleter.getFile(path: String?): File? = toFileOrNull(path)
