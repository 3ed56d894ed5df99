// Stand-in for RxPermissions (not served): request() asks for the runtime permissions through the
// activity's result registry (ooOOoO0.o0oooOo0.ooO00ooO.oO0o0OOO) and emits whether all were granted.
package com.tbruyelle.rxpermissions3

import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import ooOOoO0.o0oooOo0.ooO00ooO.oO0o0OOO

class RxPermissions(activity: FragmentActivity) {
    private val requester = oO0o0OOO(activity)

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        requester.request(arrayOf(*permissions)) { results ->
            emitter.onNext(results.all { it.granted })
            emitter.onComplete()
        }
    }
}
