package app.base.common.util.widget.core.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.holder.ComponentHolder

/** A page widget's model: it works in the application context and stops its updates when its page goes. */
abstract class BaseWidget : ViewModel() {

    val context: Context get() = ComponentHolder.baseAppComponent.provideApp()

    abstract fun stopUpdates()

    override fun onCleared() = stopUpdates()
}
