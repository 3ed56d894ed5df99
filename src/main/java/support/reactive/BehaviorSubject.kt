package support.reactive

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** A subject that replays its latest value to each new observer (RxJava's BehaviorSubject, made with a plain constructor). */
class BehaviorSubject<T : Any> : Observable<T>() {

    private val subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<T>()

    val value: T? get() = subject.value

    fun onNext(value: T) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    /** Hands the latest and each later value to [observer] on the main thread until [owner] is destroyed. */
    fun observe(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) {
        val subscription = subject.observeOn(AndroidSchedulers.mainThread()).subscribe { observer.onChanged(it) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = subscription.dispose()
        })
    }
}
