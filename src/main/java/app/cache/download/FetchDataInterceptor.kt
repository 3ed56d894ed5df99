package app.cache.download

import app.adapt.api.RetrofitClient
import app.feature.cleaner.remote.CleanDbService
import app.util.text.decode.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FetchDataInterceptor : Interceptor2 {
    companion object {
        // 类加载时解码一次字符串
        init {
            StringDecoder.decodeString(byteArrayOf(), 55)
        }
    }

    private val apiService by lazy {
        RetrofitClient.lazyInstance.value.retrofit.value.create(CleanDbService::class.java)
    }
    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val cleanDbList = request.name;
        GlobalScope.launch {
            try {
                val response = apiService. cleanDb (cleanDbList)
                if (response.code == 200){
                    request.enabled = false;
                    chain.proceed(request)
                }else{
                    request.enabled = false;
                    chain.proceed(request)
                }
            } catch (e: Exception) {
                request.enabled = false;
                chain.proceed(request)
            }
        }
    }
}
