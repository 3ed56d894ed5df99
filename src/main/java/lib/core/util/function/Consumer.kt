package lib.core.util.function

typealias Consumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
