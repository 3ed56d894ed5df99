/*
 * Forwards OkHttp logging output to Logcat at debug level, only when Log.isLoggable allows DEBUG
 * for the tag from ByteStringDecoder.
 */
package app.feed.ui

import android.util.Log
import app.core.common.text.codec.ByteStringDecoder
import okhttp3.logging.HttpLoggingInterceptor
import support.strings.EncodedStrings

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(ByteStringDecoder.decode(byteArrayOf(), 30),Log.DEBUG)){
            Log.d(EncodedStrings.decode(byteArrayOf(), 30),message)
        }
    }
}
