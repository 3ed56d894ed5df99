// Stand-in for the vimedia ad SDK (not served): loads answer on the main thread with a plain ad of
// the position's type and the price in [ADManager.ecpm], or with no fill while [ADManager.noFill] is
// set (static switches only a test sets); statuses, shows and clicks go to the registered callback.
package com.vimedia.ad.common

import android.os.Handler
import android.os.Looper
import app.sdk.bridge.api.LoadError
import com.vimedia.core.kinetic.config.ADConfig
import com.vimedia.core.kinetic.jni.ADNative

class ADManager private constructor() {

    /** What the SDK reports about its ads. */
    interface ooO00ooO {
        /** The param's status changed to [status] (one of ADParam.ADItemStaus_*). */
        fun oOOo0OO0(param: ADParam?, status: Int)

        /** A load ended: [error] is set when [result] is FAIL. */
        fun oOooooO(param: ADParam?, result: ADDefine.ADResult?, error: LoadError?)

        /** The ad was shown. */
        fun ooO00ooO(param: ADParam?)

        /** The ad was clicked. */
        fun oOo000oo(param: ADParam?)

        /** The ad's reward was earned. */
        fun onReward(param: ADParam?) {}
    }

    private var callback: ooO00ooO? = null
    private val readyParams = LinkedHashMap<String, MutableList<ADParam>>()
    private val loading = HashSet<String>()
    private var nextId = 1
    private val main = Handler(Looper.getMainLooper())

    fun setADParamCallback(callback: ooO00ooO?) {
        this.callback = callback
    }

    fun loadAD(positionName: String): Int = loadAD(positionName, 0, 0)

    /** Starts a load of [positionName]: the param's id, or -1 unknown position, -2 already loading. */
    fun loadAD(positionName: String, width: Int, height: Int): Int {
        val strategy = ADNative.getStrategyName(positionName)
        if (strategy.isNullOrEmpty()) return -1
        if (!loading.add(positionName)) return -2
        val type = ADConfig.getInstance().findPosition(positionName)?.type ?: ""
        val param = ADParam(nextId++, positionName, type, strategy, ecpm)
        if (width > 0) param.params["width"] = width.toString()
        if (height > 0) param.params["height"] = height.toString()
        param.setStatusLoading()
        main.post { finishLoad(param) }
        return param.id
    }

    private fun finishLoad(param: ADParam) {
        loading.remove(param.positionName)
        if (noFill) {
            val error = LoadError("-1", "no fill", "", "")
            param.setStatusLoadFail(error)
            callback?.oOooooO(param, ADDefine.ADResult.FAIL, error)
        } else {
            readyParams.getOrPut(param.positionName) { mutableListOf() }.add(param)
            param.setStatusLoadSuccess()
            callback?.oOooooO(param, ADDefine.ADResult.SUCCESS, null)
        }
    }

    /** A loaded ad of [positionName] that nobody holds yet, or null. */
    fun getReadyParam(positionName: String): ADParam? {
        val list = readyParams[positionName] ?: return null
        list.removeAll { it.isDiscarded }
        return list.firstOrNull { it.lockStatus == 0 && it.status == ADParam.ADItemStaus_LoadSuccess }
    }

    fun isADReady(positionName: String): Boolean = getReadyParam(positionName) != null

    fun onStatusChanged(param: ADParam, status: Int) {
        if (status == ADParam.ADItemStaus_Opened || status == ADParam.ADItemStaus_Closed) {
            readyParams[param.positionName]?.remove(param)
        }
        callback?.oOOo0OO0(param, status)
    }

    fun onShow(param: ADParam) {
        callback?.ooO00ooO(param)
    }

    fun onClick(param: ADParam) {
        callback?.oOo000oo(param)
    }

    fun onReward(param: ADParam) {
        callback?.onReward(param)
    }

    companion object {
        private val shared by lazy { ADManager() }

        /** Test switch: loads end without an ad. */
        @JvmField
        var noFill = false

        /** Test switch: the price of the next loaded ads. */
        @JvmField
        var ecpm = 100

        @JvmStatic
        fun getInstance(): ADManager = shared
    }
}
