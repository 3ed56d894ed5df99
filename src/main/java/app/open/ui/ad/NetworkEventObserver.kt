package app.open.ui.ad

import androidx.lifecycle.Observer
import app.permission.request.NetworkChecker

/** An app event was dispatched (e.g. the config was fetched): lets the checker try to finish the wait. */
internal class NetworkEventObserver<T>(private val checker: NetworkChecker) : Observer<T> {
    override fun onChanged(value: T) {
        checker.refresh(NetworkEventObserver::class.java.simpleName)
    }
}
