package app.config.fetch

import kotlin.jvm.internal.Ref

/**
 * Requests the online config for the captured URL, runs the response through
 * the pipeline stages and keeps the resulting subscription in
 * [OnlineConfig.sessionJob].
 */
class FetchConfigLambda(private val resultRef: Ref.ObjectRef<*>) {

    fun fetch() {
        val url = resultRef.element as String

        val mappedRef = Ref.ObjectRef<kotlinx.coroutines.Deferred<*>?>()
        mappedRef.element = null

        val configFlow = OnlineConfig
            .currentApi
            .fetchOnlineConfig(url)
            .o0oo0ooo(ConfigResponseParser)
            .oooOO(ConfigResponseMapper<Any, Any>(mappedRef))

        val noOpConsumer = oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0.ooO00ooO.oOo000oo
        val noOpAction = oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0.ooO00ooO.oOooooO

        val flow = configFlow
            .ooOOoO0(ConfigLogConsumer2, noOpConsumer, noOpAction, noOpAction)
            .o00OOO0O(oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0.ooO00ooO())
            .oOo000oo(CountdownFragment)

        // The trailing 2 marks the third callback slot as left at its default.
        OnlineConfig.sessionJob = oo0O0o00.ooO00ooO.ooO00ooO.oO0o0OOO.ooO00ooO.o0oo0ooo(
            flow,
            NetworkErrorHandler,
            null,
            ConfigResultHandler(mappedRef),
            2,
        )
    }
}
