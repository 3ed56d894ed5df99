/*
 * Loads one remote precision config, parses it into PrecisionConfig and keeps the resulting value,
 * scale, width and height as mutable state. loadValue fetches through ReportRepository, switches
 * to AndroidSchedulers.mainThread(), then writes the fields, publishes to valueHolder and always
 * ends by invoking the caller's callback. Each subscription is held in cache. applyDecimal turns a
 * Decimal into a power-of-ten scale, and strategyReceiver copies strategy into result depending on
 * SourceState.currentModel.
 */
package animation.driver.callback.listener

import app.base.lib.core.data.remote.ReportRepository
import app.base.lib.core.di.holder.ComponentHolder
import app.base.lib.core.util.log.LoggerFactory
import app.data.timed.JsonConverter
import app.lottery.anim.SourceState
import app.text.codec.util.StringDecoder
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0 as AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import support.crypto.XorCipher
import support.state.ItemStateHolder

class PrecisionPresenter {
    companion object {
        /**
         * Runs when the companion is initialized; the decrypted result is not kept.
         */
        init {
            XorCipher.decrypt(
                byteArrayOf(),
                144
            )
        }

        @JvmStatic
        fun applyDecimal(
            self: PrecisionPresenter,
            decimal: Decimal
        ) {
            val decimalValueIndex = decimal.ordinal
            // Ordinal maps to a power of ten, e.g. ordinal 2 gives 100f; an ordinal above 3
            // throws. loadValue calls this directly, so scale can change there while the decimal
            // property keeps its old value.
            self.scale = when (decimalValueIndex) {
                0 -> 1f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Last selection made by strategyReceiver, which copies strategy here or clears it.
     */
    var result: AdStrategy? = null
    var value = 0f
    var strategy: AdStrategy? = null
    var defaultValue = 0f
    var scale = 0f
    /**
     * When null, loadValue returns without ever invoking its callback.
     */
    var cache: CompositeDisposable? = CompositeDisposable()
    val valueHolder = ItemStateHolder<Float>()
    val gson: Gson = ComponentHolder.baseAppComponent.gson()
    /**
     * Width and height stay at 100f unless a loaded config supplies a parseable number.
     */
    var width = 100f
    var height = 100f
    /** The award dialogs' names: the most the balance may reach, and the balance reached. */
    val total: Float get() = maxValue
    val used: Float get() = currentValue
    /**
     * The initializer writes the backing field without the setter, so scale stays 0f until decimal
     * is assigned or a config is loaded.
     */
    var decimal = Decimal.THREE_DECIMAL
        set(v) { field = v; applyDecimal(this, v) }

    /**
     * 根据当前模式选择策略并赋值给result.
     *
     * @return 选中的AdStrategy对象或null.
     */
    fun strategyReceiver(): AdStrategy? {
        // Ordinals 0 to 4 select strategy and 5 clears result; any other ordinal leaves result as
        // it was before.
        when (SourceState.currentModel.ordinal) {
            0 -> result = strategy
            1 -> result = strategy
            2 -> result = strategy
            3 -> result = strategy
            4 -> result = strategy
            5 -> result = null
        }
        return result
    }

    /**
     * 异步读取配置并保存数值.
     *
     * @param callback 回调方法，接收float类型的数据.
     */
    fun loadValue(callback: (Float) -> Unit) {
        // 0f also means not loaded, so a loaded or default value of 0 triggers a new fetch on
        // every call.
        if (value != 0f) {
            callback.invoke(value)
            return
        }
        val vCache = cache ?: return
        val key = StringDecoder.decode(
            byteArrayOf(),
            148
        )
        // Emissions are observed on AndroidSchedulers.mainThread(), so field writes and the
        // callback happen there.
        val disposable = ReportRepository.get().getString(key)
            .parse(JsonConverter(key, PrecisionConfig::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config ->
                if (config != null) {
                    // A null value uses defaultValue; non-numeric text such as "abc" throws, is
                    // logged and also yields defaultValue, while "2.5" yields 2.5f.
                    value = try {
                        config.value?.toFloat() ?: defaultValue
                    } catch (e: Exception) {
                        logger().info(StringDecoder.decode(byteArrayOf(), 81) + e.message)
                        defaultValue
                    }
                    // A null or unmatched unit selects THREE_DECIMAL.
                    val decimal = Decimal.values().firstOrNull { it.unit == config.unit }
                        ?: Decimal.THREE_DECIMAL
                    applyDecimal(
                        self = this,
                        decimal = decimal
                    )
                    // A null or unparseable width keeps the current width; height follows the same
                    // rule.
                    width = try {
                        config.width?.toFloat() ?: width
                    } catch (e: Exception) {
                        logger().info(
                            XorCipher.decrypt(
                                byteArrayOf(),
                                174
                            ) + e.message
                        )
                        width
                    }
                    height = try {
                        config.height?.toFloat() ?: height
                    } catch (e: Exception) {
                        logger().info(
                            XorCipher.decrypt(
                                byteArrayOf(),
                                9
                            ) + e.message
                        )
                        height
                    }
                    // Only the non-null config path publishes to valueHolder; the null-config and
                    // error paths just report defaultValue.
                    valueHolder.onNext(value)
                    logger().info(
                        XorCipher.decrypt(
                            byteArrayOf(),
                            209
                        ) + value
                    )
                    callback.invoke(value)
                } else {
                    value = defaultValue
                    callback.invoke(value)
                }
            }, { throwable ->
                logger().error(XorCipher.decrypt(byteArrayOf(), 82) + throwable.message)
                value = defaultValue
                callback.invoke(value)
            })
        // Disposing cache cancels a pending fetch, and then the callback never runs.
        vCache.add(disposable)
    }

    /**
     * 获取日志记录器.
     */
    fun logger() = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 232))
}
