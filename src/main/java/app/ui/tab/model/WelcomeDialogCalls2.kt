package app.ui.tab.model

import androidx.lifecycle.MutableLiveData
import app.cache.debug.EventDispatcher
import app.integration.bridge.ProviderFacade

// The calls the long welcome dialog makes under names its classes do not have.
internal fun EventDispatcher.onEvent(event: String) = dispatchEvent(event, emptyMap())

internal val ProviderFacade.INSTANCE: ProviderFacade get() = this

/** The version label shown at the top of the welcome dialog. */
internal val WelcomeTextViewModel.labelText: MutableLiveData<CharSequence> get() = firstText

/** The hint with the two document links. */
internal val WelcomeTextViewModel.hintText: MutableLiveData<CharSequence> get() = secondText

internal fun WelcomeTextViewModel.buildSpannable(text: CharSequence) = formatText(text)
