/*
 * Holds one lazily created gauge whose value is driven by a PrecisionPresenter. drain picks a
 * random step from the presenter's strategy for the current value and clips it so currentValue
 * never passes maxValue. addValue adds a step to the observable holder, caps it, writes it back to
 * the presenter and reports the settings as JSON. Public entry points call ensureState first, so
 * state is configured before it is read.
 */
package animation.driver.callback.listener

import animation.data.remote.api.report.service.upload.ReportRepository
import animation.support.text.codec.bytes.ByteStringDecoder
import app.anim.util.FloatFormatter
import base.codec.XorCipher
import base.state.ItemStateHolder
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.LazyThreadSafetyMode

/**
 * 进度值单例：计算每次的增量，累加后上报，并向 UI 提供当前值
 */
class PowerGauge private constructor() {

    companion object {
        /**
         * SYNCHRONIZED mode lets concurrent first calls to getInstance build only one gauge.
         */
        private val instanceLazy: Lazy<PowerGauge> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PowerGauge()
        }

        fun getInstance(): PowerGauge = instanceLazy.value
    }

    lateinit var state: PrecisionPresenter

    private val valueHolder: Lazy<ItemStateHolder<Float>> = lazy {
        ensureState()
        ItemStateHolder()
    }

    /**
     * @param isLast 为 true 时增量再乘以当前档位的倍数
     */
    fun drain(isLast: Boolean = false): Float {
        ensureState()
        state.run {
            var delta = 0f
            // Without a strategy, delta stays 0 and nothing is logged.
            strategyReceiver()?.let { strategy ->
                val pack = this.strategyReceiver()?.pickCountForPercent(currentValue) ?: 1
                delta = if (strategy.getSizes().isNotEmpty()) {
                    val bucket = strategy.bucketForPercent(currentValue).let {
                        // An out-of-range bucket index is clamped to the last size list, e.g.
                        // index 5 with three lists uses index 2.
                        if (it > strategy.getSizes().lastIndex) strategy.getSizes().lastIndex
                        else it
                    }
                    // The random size is divided by scale, and with isLast it is first multiplied
                    // by pack, e.g. size 6, pack 2, scale 100 gives 0.12.
                    if (isLast) strategy.getSizes()[bucket].random() * pack / scale
                    else strategy.getSizes()[bucket].random() / scale
                } else {
                    logger().warn(PrecisionPresenter::class.java.simpleName + XorCipher.decode(byteArrayOf(), 85))
                    1 / scale
                }
                val remain = maxValue - currentValue
                // Clips to the room left: with maxValue 90, currentValue 89.5 and delta 1, the
                // delta becomes 0.5, and at or past maxValue it is 0.
                delta = when {
                    remain - delta > 0 -> delta
                    remain > 0 -> remain
                    else -> 0f
                }
                logger().debug(ByteStringDecoder.decode(byteArrayOf(), 28) + delta)
            }
            return delta
        }
    }

    fun addValue(delta: Float) {
        // If the holder has no value yet, nothing is added, stored or reported.
        getValueState().value?.plus(delta)?.also { p ->
            val tmp = if (p > state.maxValue) state.maxValue else p
            getValueState().onNext(tmp)
            state.run {
                currentValue = if (tmp < maxValue) tmp else maxValue
                val data = PrecisionConfig(
                    totalCapacity.toString(),
                    maxValue.toString(),
                    FloatFormatter.format(currentValue, decimal.unit),
                    decimal.unit,
                )
                val json = gson.toJson(data)
                // The subscription is added only if the presenter has a disposable container;
                // success and failure handlers both get this presenter.
                mCompositeDisposable?.add(
                    ReportRepository.create().report(ByteStringDecoder.decode(byteArrayOf(), 32), json)
                        .subscribeOn(oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0.ooO00ooO()).subscribe(
                            SettingsSaver(this, json),
                            ErrorLogger(this)
                        )
                )
            }
        }
    }

    /** 外部可直接观察 UI 值 */
    fun getValueState() = valueHolder.value

    fun ensureState() {
        // The isInitialized check makes later calls reuse the existing presenter and its attached
        // listeners.
        if (!::state.isInitialized) {
            state = PrecisionPresenter().apply {
                initialValue = 8.88f
                decimal = Decimal.THREE_DECIMAL
                totalCapacity = 100f
                maxValue = 90f
                defaultStrategy = DefaultAdStrategy()
                attach(FloatIgnoringAction)
            }
            state.attach(ProgressForwarder(this))
        }
    }

    fun refresh() = ensureState()

    /** 外部可读当前值 */
    fun getValue(): Float = ensureState().run { getValueState().value ?: 0f }

    /**
     * Uses the presenter's decimal unit, the same unit addValue uses when reporting.
     */
    fun formatValue(delta: Float): String =
        ensureState().run { FloatFormatter.format(delta, state.decimal.unit) }

    /** 当前进度对应的档位倍数 */
    fun getLevel(): Int = ensureState().run {
        // The same count drain multiplies by when isLast is true, or 1 without a strategy.
        state.strategyReceiver()?.pickCountForPercent(state.currentValue) ?: 1
    }

}
