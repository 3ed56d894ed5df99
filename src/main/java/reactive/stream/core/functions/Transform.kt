package reactive.stream.core.functions

/** RxJava's mapping function under the name the config pipeline uses. */
typealias Transform<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
