/*
 * Tracks whether the device is charging, plus the battery level, in one shared mutable
 * BatteryState. It publishes that state to a subject on the main dispatcher and dispatches a value
 * to registered BatteryListener objects from a coroutine. The init block seeds the charging flag,
 * and onComplete must then be called to start both receiver modules. Each module registers a
 * broadcast receiver: one reads level and status extras, the other reacts to power connect and
 * disconnect actions. Both modules feed updateState and setState.
 */
package app.ad.lifecycle

import O0O0O0O.ooO00ooO.o0ooO0OO
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.core.runtime.debug.log.LoggerFactory
import app.base.core.runtime.inject.holder.ComponentHolder
import app.util.strings.XorStringDecoder
import app.link.router.Callback2
import app.browser.callback.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import support.reactive.BehaviorSubject
import support.text.XorCipher

/**
 * Battery state monitor, utilizing singleton pattern.
 */
object BatteryMonitor : Callback2 {

    /**
     * Battery state information
     */
    class BatteryState {
        var level = 0
        /**
         * The 1 never survives construction, because the init block always overwrites it with 0 or
         * 1.
         */
        var charging = 1
    }

    /**
     * Interface for battery listeners
     */
    interface BatteryListener {
        /**
         * Receives the value held in the dispatch object's level field at the moment the dispatch
         * runs.
         */
        fun onLevelChanged(level: Int)
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope or later launches.
     */
    private val scopeDispatcher = o0ooO0OO.ooO00ooO_4 + SupervisorJob()
    private val scope = CoroutineScope(scopeDispatcher)

    /**
     * Receives every state passed to setState, emitted on the main dispatcher.
     */
    val listeners = BehaviorSubject<BatteryState>()
    /**
     * The same instance is mutated in place by updateState and ChargeStateReceiver, so subscribers
     * receive one shared object rather than snapshots.
     */
    internal var currentState = BatteryState()

    /**
     * Resolved on first access. Below API 23, the && in init short-circuits, so init never touches
     * it.
     */
    private val batteryManager by lazy {
        val context = ComponentHolder.baseAppComponent.provideApp()
        val bs = byteArrayOf()
        for (i in 13 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (196 xor bs[0].toInt()).toByte()
        context.getSystemService(String(bs, Charsets.UTF_8))
                as BatteryManager
    }

    internal val listenerHolder = CallbackRegistry<BatteryListener>()
    /**
     * Null listeners are skipped by the safe call.
     */
    private val batteryListener = object : ooOOoO0_2<BatteryListener> {

        // Read when accept runs rather than when the dispatch is launched, so a later updateState
        // can change what an earlier launched dispatch delivers.
        var level = 0

        override fun accept(t: BatteryListener?) {
            t?.onLevelChanged(level)
        }
    }

    /** The level dispatch handed to each listener, for the dispatch coroutine (BatteryCoroutine). */
    internal val levelDispatch: ooOOoO0_2<BatteryListener> get() = batteryListener

    /**
     * State update receiver module
     */
    private val modules = listOf<Callback2>(
            ChargingReceiverModule(), ActionReceiverModule()
    )

    init {
        // Initial charging flag; unknown before API 23
        val charging = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && batteryManager.isCharging
        currentState.charging = if (charging) 1 else 0
    }

    /**
     * With notify false, only the charging field and the dispatch level are written. For example,
     * a power-connected broadcast calls updateState(1, true): charging becomes 1, the state is
     * emitted to the subject, and every registered listener later gets onLevelChanged(1).
     */
    private fun updateState(charging: Int, notify: Boolean) {
        currentState.charging = charging
        if (notify) {
            setState(currentState)
        }
        batteryListener.level = charging
        if (notify) {
            // The launch returns at once, so listener dispatch happens asynchronously after
            // updateState returns.
            scope.launch {
                listenerHolder.dispatch(batteryListener)
            }
        }
    }

    /**
     * Starts every receiver module
     */
    override fun onComplete() {
        // Each call creates a fresh logger. The nested receivers also call this, since they sit
        // inside the object.
        val logger = getLogger()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (103 xor bs[0].toInt()).toByte()
        logger.info(String(bs, Charsets.UTF_8))
        // Every module registers its receiver here, so no broadcasts are handled until this runs.
        modules.forEach { it.onComplete() }
    }

    private fun getLogger(): LoggerFactory.Logger {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (1 xor bs[0].toInt()).toByte()
        return LoggerFactory.getLogger(String(bs, Charsets.UTF_8))
    }

    /**
     * Updates internal fields with new battery state and notifies observers
     */
    private fun setState(state: BatteryState) {
        currentState = state
        // Main.immediate runs the emission inline when already on the main thread, as receiver
        // callbacks registered without a handler are, and otherwise posts it.
        scope.launch(Dispatchers.Main.immediate) {
            listeners.onNext(state)
        }
    }

    /**
     * Handles charging state transitions
     */
    class ChargingReceiverModule : Callback2 {

        class ChargeStateReceiver : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the charge-state action is handled, and a null context, intent or action
                // ends the callback.
                if (context != null && intent != null && intent.action != null
                    && intent.action == XorStringDecoder.chargeStateAction()
                ) {
                    // Defaults to 0 when the extra is absent.
                    val level = intent.getIntExtra(XorStringDecoder.levelExtra(), 0)
                    val bs = byteArrayOf()
                    XorStringDecoder.decode(bs, 128)
                    // Defaults to -1 when the status extra is absent, which counts as not
                    // charging.
                    val chargeState = intent.getIntExtra(String(bs, Charsets.UTF_8), -1)
                    val isCharging = chargeState == BatteryManager.BATTERY_STATUS_CHARGING
                    val isFull = chargeState == BatteryManager.BATTERY_STATUS_FULL
                    // A full battery counts as charging: a status of BATTERY_STATUS_FULL gives
                    // batteryCharging true and a charging flag of 1.
                    val batteryCharging = isCharging || isFull

                    // Update state value
                    updateState(if (batteryCharging) 1 else 0, false)

                    val logger = getLogger()
                    val bs2 = byteArrayOf()
                    XorStringDecoder.decode(bs2, 185)
                    logger.info(String(bs2, Charsets.UTF_8) + " " + level + XorCipher.decode(byteArrayOf(), 239) + batteryCharging)

                    // This is currentState itself, so setting the level here mutates the shared
                    // object before it is re-emitted.
                    val state = currentState
                    state.level = level
                    setState(state)
                }
            }
        }

        /**
         * Lazy, so each registration from this module uses one receiver instance.
         */
        private val receiverFactory by lazy { ChargeStateReceiver() }

        private fun getContext(): Context = ComponentHolder.baseAppComponent.provideApp()

        override fun onComplete() {
            val intentFilter = IntentFilter()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (165 xor bs[0].toInt()).toByte()
            intentFilter.addAction(String(bs, Charsets.UTF_8))
            // A registration failure is logged and not rethrown, which leaves this module without
            // a receiver.
            try {
                val context = getContext()
                context.registerReceiver(receiverFactory, intentFilter)
            } catch (e: Exception) {
                val logger = getLogger()
                val bs1 = byteArrayOf()
                for (i in bs1.size - 1 downTo 1) {
                    bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                }
                bs1[0] = (bs1[0].toInt() xor 242).toByte()
                logger.error(e, String(bs1, Charsets.UTF_8))
            }
        }
    }

    /**
     * Monitors physical charging actions
     */
    class ActionReceiverModule : Callback2 {

        /**
         * Changes only the charging flag, never the level, and always notifies both the subject
         * and the listeners.
         */
        class PowerActionReceiver : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null) {
                    if (intent.action == XorStringDecoder.powerConnectedAction()) {
                        val logger = getLogger()
                        val bs = byteArrayOf()
                        XorStringDecoder.decode(bs, 111)
                        logger.info(String(bs, Charsets.UTF_8))
                        updateState(1, true)
                    } else if (intent.action == XorStringDecoder.powerDisconnectedAction()) {
                        val logger = getLogger()
                        val bs = byteArrayOf()
                        XorStringDecoder.decode(bs, 247)
                        logger.info(String(bs, Charsets.UTF_8))
                        updateState(0, true)
                    }
                }
            }
        }

        private val receiverFactory by lazy { PowerActionReceiver() }

        private fun getContext(): Context = ComponentHolder.baseAppComponent.provideApp()

        override fun onComplete() {
            val intentFilter = IntentFilter()
            // Both power actions share one filter and one receiver.
            intentFilter.addAction(XorStringDecoder.powerConnectedAction())
            intentFilter.addAction(XorStringDecoder.powerDisconnectedAction())
            try {
                val context = getContext()
                context.registerReceiver(receiverFactory, intentFilter)
            } catch (e: Exception) {
                val logger = getLogger()
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (144 xor bs[0].toInt()).toByte()
                logger.error(e, String(bs, Charsets.UTF_8))
            }
        }
    }
}
