package reactive.core.stream.functions

typealias ValueConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
