/*
 * Stores each Disposable passed to accept on the shared AdRefresher as its refreshDisposable,
 * overwriting whatever was there before.
 */
package app.ads.refresh

import app.ads.refresh.AdRefresher
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import io.reactivex.rxjava3.disposables.Disposable

class JobSlotConsumer(
    private val refresher: AdRefresher
) : ooOOoO0_2<Disposable> {

    override fun accept(disposable: Disposable) {
        refresher.refreshDisposable = disposable
    }
}
