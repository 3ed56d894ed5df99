// io.reactivex.rxjava3.schedulers.Schedulers under its obfuscated name: oOooooO_3 is the io scheduler.
package oo0O0o00.ooO00ooO.ooO00ooO.oooo0OOO

import io.reactivex.rxjava3.schedulers.Schedulers

object ooO00ooO {
    @JvmField
    val oOooooO_3: oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oooO00Oo_2 = oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oooO00Oo_2(Schedulers.io())
}
