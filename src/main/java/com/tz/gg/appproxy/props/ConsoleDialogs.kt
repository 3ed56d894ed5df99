package com.tz.gg.appproxy.props

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

/** A console dialog that [showForResult] shows and that emits its result code once it closes. */
abstract class ConsoleResultDialog : DialogFragment() {
    private val result = SingleSubject.create<Int>()

    var resultCode: Int = Activity.RESULT_CANCELED

    fun showForResult(manager: FragmentManager, tag: String?): Single<Int> {
        show(manager, tag)
        return result
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onSuccess(resultCode)
    }
}

/** The console's SDK config dialog (opened from its SDK config row). */
class SdkConfigDialog : ConsoleResultDialog()

/** The console's connection state dialog (opened from its connection row). */
class ConnStateDialog : ConsoleResultDialog()
