// Members the splash-ad classes call under names their classes do not have: the fragment's scope,
// its binding and answer channel as functions, its removal as a call, and EventDispatcher.onEvent.
package app.splash.ui

import androidx.lifecycle.lifecycleScope
import app.cache.debug.EventDispatcher
import app.splash.ui.SplashAdFragment.Companion.commitFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.vendor.openlib.databinding.OpenLayoutSplashAdBinding
import kotlinx.coroutines.CoroutineScope

/** Lives as long as the fragment. */
internal val SplashAdFragment.scope: CoroutineScope
    get() = lifecycleScope

internal fun SplashAdFragment.binding(): OpenLayoutSplashAdBinding = binding

internal fun SplashAdFragment.getBtnObserver(): BtnInterfaceObserver = btnObserver

/** Takes the fragment off its manager. */
internal fun SplashAdFragment.commitFragment() = commitFragment

/** Reports the event [name] with no parameters. */
internal fun EventDispatcher.onEvent(name: String) = dispatchEvent(name, emptyMap())
