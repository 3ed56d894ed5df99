package reactive.stream.core.functions

/** RxJava's Action under the name the config pipeline uses. */
typealias Task = io.reactivex.rxjava3.functions.Action
