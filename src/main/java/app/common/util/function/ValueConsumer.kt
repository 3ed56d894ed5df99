package app.common.util.function

// A consumer of one value: RxJava's Consumer, under the name the feed uses.
typealias ValueConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
