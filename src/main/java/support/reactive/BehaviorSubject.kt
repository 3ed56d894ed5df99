package support.reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** A subject that replays its latest value to each new observer (RxJava's BehaviorSubject, made with a plain constructor). */
class BehaviorSubject<T : Any> : Observable<T>() {

    private val subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<T>()

    val value: T? get() = subject.value

    fun onNext(value: T) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
