/*
 * Looks up a Fragment for a route path through Router and delivers it to one observer. On each
 * subscription the override creates a DaemonReporter, passes it to onSubscribe as the observer's
 * Disposable and runs it at once on the subscribing thread. The reporter emits the fragment and
 * then completes, or emits a NullPointerException naming the path when navigation yields no
 * Fragment. Each emission is skipped once the observer has disposed.
 */
package app.fragment.launch

import androidx.fragment.app.Fragment
import common.text.StringDecoder
import support.router.Router
import io.reactivex.rxjava3.core.Observer
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

class FragmentObservable(val path: String) : oo000Oo_2<Fragment>() {

    override fun oo00OO0o(observer: Observer<in Fragment>) {
        val poster = DaemonReporter(observer)
        observer.onSubscribe(poster)
        // onSubscribe comes first so the observer holds the Disposable before any result arrives;
        // the lookup itself still runs even if disposed.
        poster.run()
    }

    // Resolves the route path to a Fragment and emits it once, or an error when nothing is found.
    inner class DaemonReporter(val observer: Observer<in Fragment>) :
        oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOOo0OO0(),
        Runnable {

        override fun run() {
            val fragment = Router.getInstance()
                .withPath(path)
                .navigation() as? Fragment
                ?: run {
                    // A disposed observer gets no error, and the return stops the success path
                    // from running with a missing fragment.
                    if (!isDisposed()) {
                        observer.onError(
                            NullPointerException(
                                StringBuilder()
                                    .append(StringDecoder.decodeString(byteArrayOf(), 0x8C))
                                    .append(path)
                                    .append(')')
                                    .toString()
                            )
                        )
                    }
                    return
                }

            if (!isDisposed()) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        /**
         * Left empty, so disposal only affects the isDisposed checks in run.
         */
        override fun ooO00ooO() {

        }
    }
}
