/*
 * Turns a JSON string into a Timed object with the app-wide Gson instance and the given reflective
 * type, for use as an RxJava Function. Empty, null or unparsable input is logged and gives null.
 * When DateUtils.isDifferentDay reports true for the parsed timestamp, the object is refreshed to
 * the current time before it is logged and returned.
 */
package app.data.timed

import app.base.library.core.di.holder.ComponentHolder
import app.base.library.core.log.factory.LoggerFactory
import app.lottery.anim.DateUtils
import app.protect.text.codec.core.StringDecoder
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function
import shared.crypto.XorCipher

class JsonConverter<T, R>(
    @JvmField val name: String,
    @JvmField val type: Type
) :
    Function<Any?, Any?> {
    override fun apply(jsonValue: Any?): Any? {
        // A non-String input throws ClassCastException here, outside any try, so it reaches the
        // caller.
        val jsonString = jsonValue as String?
        val data: Timed?
        try {
            if (jsonString == null || jsonString.isEmpty()) {
                LoggerFactory.getLogger(XorCipher.decrypt(byteArrayOf(), 55)).error(
                    XorCipher.decrypt(byteArrayOf(), 54) + name + StringDecoder.decode(byteArrayOf(), 88)
                )
                return null
            }
            // Assigning the generic fromJson result to Timed? casts it, so JSON of another type
            // fails here and is caught below.
            data = ComponentHolder.baseAppComponent.gson()
                .fromJson(jsonString, type)
        } catch (exception: Exception) {
            LoggerFactory.getLogger(XorCipher.decrypt(byteArrayOf(), 55)).error(
                StringDecoder.decode(byteArrayOf(), 88) + exception.message
            )
            return null
        }
        try {
            // With null data a null timestamp is passed on, and refresh is skipped.
            if (DateUtils.isDifferentDay(data?.timeMillis)) {
                if (data != null) {
                    data.refresh()
                }
            }
            LoggerFactory.getLogger(XorCipher.decrypt(byteArrayOf(), 55)).info(
                XorCipher.decrypt(byteArrayOf(), 115) + (data?.javaClass?.simpleName
                    ?: XorCipher.decrypt(byteArrayOf(), 14)) + StringDecoder.decode(byteArrayOf(), 133) + data?.timeMillis
            )
            LoggerFactory.getLogger(XorCipher.decrypt(byteArrayOf(), 55)).debug(
                XorCipher.decrypt(byteArrayOf(), 207) + data.toString()
            )
            return data
        } catch (exception: Exception) {
            LoggerFactory.getLogger(XorCipher.decrypt(byteArrayOf(), 55)).error(
                StringDecoder.decode(byteArrayOf(), 88) + exception.message
            )
        }
        // Reached only when logging throws; data may already be refreshed.
        return data
    }
}
