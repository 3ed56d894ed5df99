package app.open.ui.ad

import androidx.lifecycle.Observer
import app.permission.request.NetworkChecker

/** The feature flags came (again): lets the checker finish the splash wait if the config is there. */
internal class NetworkStateObserver<T>(private val checker: NetworkChecker) : Observer<T> {
    override fun onChanged(value: T) {
        checker.refresh(NetworkStateObserver::class.java.simpleName)
    }
}
