package app.integration.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.link.router.ServiceRouter
import app.text.codec.strings.runtime.ByteStringDecoder

object ProviderFacade : SdkController {

    override fun attach(ctx: Context) { resolve()?.attach(ctx) }

    override fun register(l: Listener) { resolve()?.register(l) }

    override fun unregister(l: Listener) { resolve()?.unregister(l) }

    override fun onReceive(ctx: Context, i: Intent) {
        // Without a controller the intent is started directly; non-activity contexts need a new task.
        resolve()?.onReceive(ctx, i) ?: if (ctx is Activity) ctx.startActivity(i)
        else ctx.startActivity(i.apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    }

    override fun shutdown() { resolve()?.shutdown() }

    override fun reset() { resolve()?.reset() }

    override fun handleIntent(ctx: Context, i: Intent) {
        resolve()?.handleIntent(ctx, i) ?: if (ctx is Activity) ctx.startActivity(i)
        else ctx.startActivity(i.apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    }

    override fun isEnabled(): Boolean = resolve()?.isEnabled() ?: false

    override fun getToken(): String = resolve()?.getToken().orEmpty()

    override fun getVersion(): String = resolve()?.getVersion().orEmpty()

    override fun getLogger(): Logger = resolve()?.getLogger() ?: Logger.NO_OP

    fun resolve(): SdkController? =
        ServiceRouter.resolve(ByteStringDecoder.decode(byteArrayOf(), 31)) as SdkController?
}
