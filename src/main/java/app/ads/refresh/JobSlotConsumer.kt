package app.ads.refresh

import app.ads.refresh.AdRefresher
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import oo0O0o00.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0

class JobSlotConsumer(
    private val refresher: AdRefresher
) : ooOOoO0_2<oOOo0OO0> {

    override fun accept(disposable: oOOo0OO0) {
        refresher.refreshDisposable = disposable
    }
}
