package app.network.client.adapter

import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.ooOOoO0_2
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts service methods that return [ooOOoO0_2]: execute() runs the request and gives the body of a
 * successful reply; an unsuccessful reply throws an IOException naming its code. [onError], when
 * given, is told of each failure first.
 */
class ResultCallAdapterFactory(private val onError: ((Throwable) -> Unit)?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != ooOOoO0_2::class.java) return null
        if (returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, ooOOoO0_2<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): ooOOoO0_2<Any> = object : ooOOoO0_2<Any> {
                override fun execute(): Any? {
                    try {
                        val response = call.clone().execute()
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                        return response.body()
                    } catch (e: Throwable) {
                        onError?.invoke(e)
                        throw e
                    }
                }
            }
        }
    }
}
