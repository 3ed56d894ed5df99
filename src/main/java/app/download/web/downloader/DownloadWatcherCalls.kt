// DownloadWatcher's members under the names WebDownloader calls them.
package app.download.web.downloader

import android.content.Context
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import java.util.concurrent.atomic.AtomicBoolean

internal val DownloadWatcher.registered: AtomicBoolean
    get() = receiving

internal val DownloadWatcher.context: Context
    get() = appContext
