// The code's ViewModelProvider name for view-model factories (a nested class cannot be reached through a typealias).
package support.lifecycle

class ViewModelProvider private constructor() {
    interface Factory : androidx.lifecycle.ViewModelProvider.Factory
}
