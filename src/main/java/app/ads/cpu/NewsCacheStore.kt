package app.ads.cpu

import android.content.Context
import app.share.model.Callback2
import app.share.model.Notice

/** What a news row's click hands on: the row's context, its notice and the screen's callbacks for it. */
class NewsCacheStore private constructor() {

    class Host(
        @JvmField val context: Context,
        @JvmField val notice: Notice,
        @JvmField val callbackLive: Lazy<Callback2?>
    )
}
