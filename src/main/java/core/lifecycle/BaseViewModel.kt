package core.lifecycle

import androidx.lifecycle.ViewModel

/** View model that the app's no-argument view models extend. */
open class BaseViewModel : ViewModel()
