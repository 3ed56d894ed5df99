package app.news.single.history

import androidx.lifecycle.MutableLiveData

/** The obfuscated postValue the news list's view model calls. */
internal fun <T> MutableLiveData<T>.oooOO(value: T) = postValue(value)
