/*
 * Fragment that shows a splash ad: on activity creation it records an event, starts a 5-second
 * timeout and observes SceneConfig's live data through SplashAdObserver. The timeout holder is
 * kept in timeoutState so the observer can mark it finished when a result arrives, which stops
 * onTimeout from running. Whichever path wins, a timeout or a failed result, btnObserver is set to
 * state -3. The commitFragment extension property removes this fragment from its parent fragment
 * manager.
 */
package app.splash.ui

import O0O0O0O.ooO00ooO.o0ooO0OO
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.appkit.base.app.core.fragment.BaseFragment
import com.appkit.base.app.core.timeout.ScopeHolder
import com.appkit.base.app.core.timeout.TimeoutAction
import com.appkit.base.app.util.log.Logger
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.logkit.lib.util.log.config.LogConfig
import app.cache.debug.EventDispatcher
import com.vendor.adlib.ad.slot.config.SceneConfig
import app.adapt.model.ApiResult
import com.vendor.openlib.databinding.OpenLayoutSplashAdBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashAdFragment : BaseFragment<OpenLayoutSplashAdBinding>() {

    /**
     * Null until onActivityCreated runs, which is why the observer reaches it with a safe call.
     */
    var timeoutState: ScopeHolder.TimeoutHolder? = null
    val btnObserver by lazy {
        BtnInterfaceObserver(this)
    }

    companion object {
        /**
         * Reading this Unit property performs the removal as a side effect.
         */
        val SplashAdFragment.commitFragment: Unit
            get() {
                //if we have exception, not die
                val fragmentManager = try {
                    // parentFragmentManager throws IllegalStateException when the fragment is not
                    // attached; that case yields null and the removal is skipped.
                    parentFragmentManager
                } catch (e: Exception) {
                    null
                }
                if (fragmentManager != null) {
                    fragmentManager.beginTransaction().apply {
                        remove(this@commitFragment)
                    }.commit()
                }
            }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): OpenLayoutSplashAdBinding {
        return OpenLayoutSplashAdBinding.inflate(inflater, parent, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 10))

        val scopeHolder = ScopeHolder(scope)
        val onTimeout = Runnable {
            if (LogConfig.isLoggable(1)) {
                Logger.error(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 175))
            }
            btnObserver.setState(-3)
        }
        val state = ScopeHolder.TimeoutHolder()
        // Fires onTimeout after 5 s unless the state is marked finished first
        scopeHolder.coroutineScope.launch(
            o0ooO0OO.ooO00ooO_4,
            block = TimeoutAction(scopeHolder, 5000L, state, onTimeout, null) as suspend CoroutineScope.() -> Unit
        )
        timeoutState = state

        // Registered after timeoutState is assigned, so every value it delivers can mark the
        // timeout finished.
        SceneConfig.get().liveData.observe(
            viewLifecycleOwner,
            SplashAdObserver<ApiResult<Boolean>>(this)
        )
    }
}
