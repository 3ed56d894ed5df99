package com.vellafen.sceneslib.ui.scenes.model.ap

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Tells the user the hotspot needs the permission to change system settings; the answer (the button,
 * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE) comes through [showForResult].
 */
class WriteSettingsTipDialog : DialogFragment() {
    private val result = PublishSubject.create<Int>()

    init {
        isCancelable = false
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return result.take(1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listener = DialogInterface.OnClickListener { _, which -> result.onNext(which) }
        return AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, listener)
            .create()
    }
}
