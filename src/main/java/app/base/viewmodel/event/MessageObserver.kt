/*
 * Turns each UiEvent from a view model into fragment callbacks: loading events switch the owner's
 * loading state on and off, and non-null messages are logged under the owner's class name and
 * shown as a short toast.
 */
package app.base.viewmodel.event

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.di.holder.ComponentHolder
import app.logger.LoggerFactory
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class MessageObserver(val owner: BaseFragment) : Observer<Any?> {

    override fun onChanged(o: Any?) {

        // Any value that is not a UiEvent, including null, makes this cast throw.
        when (val uiEvent = o as UiEvent) {

            LoadingEvent -> {
                owner.onLoadingStarted()
            }

            IdleState -> {
                owner.onLoadingFinished()
            }

            is MessageState -> {

                val message = uiEvent.message
                // A MessageState with a null message, as from an exception without one, shows and
                // logs nothing.
                if (message != null) {
                    val logger = LoggerFactory.getLogger(owner.javaClass.simpleName)
                    logger.info(message)
                    // The toast is built on the application context from the component holder
                    // rather than on the fragment.
                    val application = ComponentHolder.baseAppComponent.application()
                    // Info-styled toast: icon tinted with the info color, default text color
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        Toast.LENGTH_SHORT,
                        true,
                        true
                    ).show()
                }

            }
        }
    }
}
