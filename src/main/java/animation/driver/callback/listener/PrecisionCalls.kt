package animation.driver.callback.listener

import android.os.Looper
import o00OOO0O.oo0O0o00.o0OOooO0_2
import oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0
import runtime.state.ItemStateHolder

// The names PowerGauge uses for PrecisionPresenter's state. The presenter keeps the gauge config
// (PrecisionConfig: width, height, value, unit), which the gauge reports back as capacity, maximum,
// balance and unit; the gauge's default balance is the presenter's default value.

/** The balance. */
internal var PrecisionPresenter.currentValue: Float
    get() = value
    set(v) { value = v }

/** The most the balance may reach (the config's height). */
internal var PrecisionPresenter.maxValue: Float
    get() = height
    set(v) { height = v }

/** The whole capacity (the config's width). */
internal var PrecisionPresenter.totalCapacity: Float
    get() = width
    set(v) { width = v }

/** The balance until a stored config gives one. */
internal var PrecisionPresenter.initialValue: Float
    get() = defaultValue
    set(v) { defaultValue = v }

/** The strategy the game models use. */
internal var PrecisionPresenter.defaultStrategy: AdStrategy?
    get() = strategy
    set(v) { strategy = v }

internal val PrecisionPresenter.mCompositeDisposable get() = cache

/** Loads the balance and hands it to [callback]. */
internal fun PrecisionPresenter.attach(callback: (Float) -> Unit) = loadValue(callback)

/** The gauge's balance holder. */
val PowerGauge.valueState: o0OOooO0_2<Float> get() = getValueState()

/** Sets a holder's value: at once on the main thread, else posted to it. */
internal fun <T> o0OOooO0_2<T>.onNext(v: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) value = v else postValue(v)
}

internal fun <T> o0OOooO0_2<T>.update(v: T) = onNext(v)

internal fun <T> ItemStateHolder<T>.onNext(v: T) = update(v)

/** AndroidSchedulers.mainThread() under the RxJava 3 scheduler object's name. */
internal fun oOOo0OO0.mainThread() = ooO00ooO()
