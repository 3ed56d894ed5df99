package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.adapt.model.Callback2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The answer channel of a shown fragment (dialog, splash ad): the fragment reports codes through
 * [setState]/[accept]; -1 is a step on the way (e.g. the ad was clicked), -2 and lower end it
 * (-2 dismissed or failed, -3 done). [show] adds the fragment and gives a task awaiting that end.
 */
class BtnInterfaceObserver(@JvmField val fragment: Fragment) : Callback2<Int> {

    val state = MutableLiveData<Int>()

    /** The observer itself: callers reach it through a lazy holder's value. */
    val value: BtnInterfaceObserver
        get() = this

    private var onEnd: ((Int) -> Unit)? = null

    fun setState(code: Int) {
        state.postValue(code)
        if (code <= -2) {
            onEnd?.invoke(code)
            onEnd = null
        }
    }

    override fun accept(t: Int) = setState(t)

    /** Adds [target] over the content under [tag]; the task answers the ending code. */
    fun show(manager: FragmentManager, tag: String, target: Fragment): suspend () -> Int = {
        suspendCancellableCoroutine { cont ->
            onEnd = { code -> if (cont.isActive) cont.resume(code) }
            cont.invokeOnCancellation { onEnd = null }
            manager.beginTransaction().add(android.R.id.content, target, tag).commitAllowingStateLoss()
        }
    }
}
