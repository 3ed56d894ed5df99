package com.base.core.lib.common.state

/**
 * State of a loaded value: [Success], [Loading], [Empty] or [Error], each with the data it has.
 * The code names it Resource and UiState too (aliases); through an alias the nested classes are
 * out of reach, so the companion builds each state under the same name.
 */
open class ResultState<out T>(val data: T?, val message: String = "") {

    class Success<out T>(data: T) : ResultState<T>(data) {
        @Suppress("UNCHECKED_CAST")
        val items: T get() = data as T
    }

    class Loading<out T>(message: String, data: T?) : ResultState<T>(data, message)

    class Empty<out T>(data: T?) : ResultState<T>(data)

    class Error<out T>(message: String, data: T?) : ResultState<T>(data, message)

    fun isSuccess(): Boolean = this is Success

    fun isEmpty(): Boolean = this is Empty

    fun isError(): Boolean = this is Error

    companion object {
        fun <T> Success(data: T): ResultState<T> = ResultState.Success<T>(data)
        fun <T> Loading(message: String, data: T?): ResultState<T> = ResultState.Loading<T>(message, data)
        fun <T> Loading(message: String): ResultState<T> = ResultState.Loading<T>(message, null)
        fun <T> Empty(data: T?): ResultState<T> = ResultState.Empty<T>(data)
        fun <T> Error(message: String, data: T?): ResultState<T> = ResultState.Error<T>(message, data)
    }
}
