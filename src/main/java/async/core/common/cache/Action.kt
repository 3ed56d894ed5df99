package async.core.common.cache

/** A piece of running work a view model keeps until it is cleared (an RxJava subscription). */
typealias Action = io.reactivex.rxjava3.disposables.Disposable
