package app.storage

import app.cache.debug.EventDispatcher

/** Reports the state of a flow's ad (ad.flow.viewmodel.AdFlowLauncher) as an event with its flow, state, ad and type. */
object EventReporter {
    @JvmStatic
    fun report(flowKey: String, status: String, adTag: String, adType: String, event: String) {
        EventDispatcher.dispatchEvent(
            event,
            mapOf("flow" to flowKey, "status" to status, "ad" to adTag, "type" to adType)
        )
    }
}
