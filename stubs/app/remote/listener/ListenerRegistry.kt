// Stand-in for the vimedia ad SDK's listener registry (the ad SDK is not served): holds the callback
// the SDK tells once its start is through.
package app.remote.listener

class ListenerRegistry private constructor() {

    interface Callback {
        fun onFinished()
    }

    @Volatile
    var callback: Callback? = null

    companion object {
        private val shared by lazy { ListenerRegistry() }

        @JvmStatic
        fun getInstance(): ListenerRegistry = shared
    }
}
