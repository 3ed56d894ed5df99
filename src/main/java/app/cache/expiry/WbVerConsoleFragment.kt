package app.cache.expiry

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Console dialog opened from the tables screen; [showForResult] shows it and emits its result code once it closes. */
class WbVerConsoleFragment : DialogFragment() {
    private val results = PublishSubject.create<Int>()

    var resultCode: Int = Activity.RESULT_CANCELED

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
        results.onComplete()
    }

    companion object
}
