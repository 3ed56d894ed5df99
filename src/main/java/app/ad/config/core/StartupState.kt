package app.ad.config.core

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the ad stack is set up ([initialized]): the ad slot has its controller (app.ad.session.AdSlotModule). */
class StartupState private constructor() {

    @JvmField
    val initialized = AtomicBoolean(false)

    companion object {
        val instance: StartupState by lazy { StartupState() }
    }
}
