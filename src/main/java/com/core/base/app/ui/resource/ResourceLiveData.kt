package com.core.base.app.ui.resource

import androidx.lifecycle.MutableLiveData
import com.base.core.lib.common.state.ResultState

/** Live data of a [ResultState]; oooOO posts a new state, oOo000oo reads the current one. */
class ResourceLiveData<T> : MutableLiveData<ResultState<T>>() {
    fun oooOO(state: ResultState<T>) = postValue(state)

    fun oOo000oo(): ResultState<T>? = value
}
