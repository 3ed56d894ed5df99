// io.reactivex.rxjava3.disposables.CompositeDisposable under its obfuscated name: oOOo0OO0 adds,
// oOooooO disposes.
package oo0O0o00.ooO00ooO.ooO00ooO.oOooooO

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class ooO00ooO : Disposable {
    private val disposables = CompositeDisposable()

    fun oOOo0OO0(disposable: Disposable): Boolean = disposables.add(disposable)

    fun oOooooO() = disposables.dispose()

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
