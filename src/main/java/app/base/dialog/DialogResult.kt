package app.base.dialog

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A dialog fragment attached to a fragment manager: subscribing shows it under [tag], and the
 * dialog's result code (see [BaseDialogFragment.setResultCode]) is emitted once it is dismissed.
 */
class DialogResult(
    private val fragment: BaseDialogFragment,
    private val manager: FragmentManager,
    private val tag: String?,
) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        val listener: (Int) -> Unit = { code ->
            observer.onNext(code)
            observer.onComplete()
        }
        observer.onSubscribe(Disposable.fromAction { fragment.dismissListeners.remove(listener) })
        fragment.dismissListeners.add(listener)
        fragment.show(manager, tag)
    }

    /** Shows the dialog without waiting for its result. */
    fun show(): Disposable = subscribe()
}
