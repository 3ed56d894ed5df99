package app.common.model

import androidx.lifecycle.ViewModel

/** Base of the app's small view models. */
abstract class BaseModel : ViewModel()
