package app.browser.callback

import app.framework.base.EventBus

/** An app bus that also handles the app's launch intents (e.g. the lock screen's open-app button). */
interface EventBusHolder : EventBus {
    fun intentHandler(): IntentHandler
}
