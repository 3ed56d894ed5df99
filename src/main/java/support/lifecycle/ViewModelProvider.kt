// The code's ViewModelProvider name for view-model factories (a nested class cannot be reached through a typealias).
package support.lifecycle

class ViewModelProvider private constructor() {
    interface Factory : androidx.lifecycle.ViewModelProvider.Factory

    /** A factory told when a view model already in the store is handed out again. */
    open class OnRequeryFactory {
        open fun onRequery(viewModel: androidx.lifecycle.ViewModel?) {}
    }

    /** A factory that makes view models by their store key. */
    abstract class KeyedFactory : OnRequeryFactory(), Factory {
        abstract fun <T : androidx.lifecycle.ViewModel> create(key: String, modelClass: Class<T>): T

        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("create(String, Class<?>) must be called on implementations of KeyedFactory")
    }
}
