package app.framework.common.kit.mvvm.livedata

/** A loaded value with its state; [Success] carries the data. */
sealed class Resource<out T>(val data: T?) {
    class Success<out T>(data: T) : Resource<T>(data)
}
