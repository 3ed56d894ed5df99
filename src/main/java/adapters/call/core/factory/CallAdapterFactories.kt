package adapters.call.core.factory

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/** Retrofit call adapters of the network layer. */
object CallAdapterFactories {

    /** Adapts service methods returning [Call]: enqueued callbacks are delivered on [executor]. */
    @JvmStatic
    fun create(executor: Executor): CallAdapter.Factory = object : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
            val bodyType = getParameterUpperBound(0, returnType)
            return object : CallAdapter<Any, Call<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Call<Any> = ExecutorCall(executor, call)
            }
        }
    }

    private class ExecutorCall<T>(val executor: Executor, val delegate: Call<T>) : Call<T> by delegate {
        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    executor.execute { callback.onResponse(this@ExecutorCall, response) }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    executor.execute { callback.onFailure(this@ExecutorCall, t) }
                }
            })
        }

        override fun clone(): Call<T> = ExecutorCall(executor, delegate.clone())
    }
}
