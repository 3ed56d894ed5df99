package app.callback

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.dn.vi.app.base.app.callback.IAppCallback

import lib.app.base.common.util.log.VLog

/**
 * Kuaishou (快手) specific compatibility callback.
 *
 * Turns off the fragment manager's new state handling when the app is created.
 */
class KuaishouCompatCallback : IAppCallback {

    override fun onAppCreate(application: Application) {
        VLog.scoped("kuaishou").w("kuaishou compat disabled fragment new state!!!")
        FragmentManager.enableNewStateManager(false)
    }

    override fun onAppAttached(application: Application) {}

    override fun onAppAttach(application: Application, context: Context) {}

    override fun onAppEvent(application: Application, event: Int) {}

    override fun onAppStopped(application: Application) {
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun getPriority(): Int = 0
}
