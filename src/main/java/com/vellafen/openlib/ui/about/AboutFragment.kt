package com.vellafen.openlib.ui.about

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The open library's about page; its feed entry (app.about.feed.OpenFeedRunnable) runs in [scope]. */
open class AboutFragment : Fragment() {
    /** The page's coroutine scope: its lifecycle's. */
    val scope: CoroutineScope get() = lifecycleScope
}
