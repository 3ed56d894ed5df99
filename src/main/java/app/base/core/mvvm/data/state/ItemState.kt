package app.base.core.mvvm.data.state

import com.base.core.lib.common.state.ResultState
import o00OOO0O.oo0O0o00.o0OOooO0_2

// A list's load state (success, error, ...): the app's ResultState under the name the feed uses.
typealias ItemState<T> = ResultState<T>

// The observable holder of an ItemState (a MutableLiveData).
typealias ItemStateHolder<T> = o0OOooO0_2<ResultState<T>>
