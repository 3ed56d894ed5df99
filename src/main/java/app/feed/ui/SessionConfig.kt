/*
 * Mutable session state: a context, a countdown fragment, an optional store, a visible flag
 * starting false, and two empty-default texts.
 */
package app.feed.ui

import android.content.Context
import ads.config.naming.ValueWrapper

class SessionConfig(var appContext: Context, var provider: CountdownFragment) {
    var store: ValueWrapper? = null
    var visible: Boolean = false
    var title: String = ""
    var subtitle: String = ""
}
