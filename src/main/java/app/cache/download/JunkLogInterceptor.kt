package app.cache.download

import android.util.Log
import app.util.text.decode.StringDecoder
import com.vellafen.api.db.JunkDatabase
import security.strings.XorCipher

class JunkLogInterceptor : Interceptor2 {
    companion object {
        // 类加载时解码一次字符串
        init {
            StringDecoder.decodeString(byteArrayOf(), 85)
        }
    }

    override fun intercept(chain: Interceptor2.Chain) {
        if (!chain.request.retry) return
        try {
            val junkSummary= JunkDatabase.getInstance().junkDao().queryAll()
            Log.d(StringDecoder.decodeString(byteArrayOf(), 30), StringDecoder.decodeString(byteArrayOf(), 243) + junkSummary?.size)
        } catch (e: Exception) {
            Log.d(XorCipher.decrypt(byteArrayOf(), 63), XorCipher.decrypt(byteArrayOf(), 232) + e.message)
        }
    }
}
