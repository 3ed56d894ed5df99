/*
 * Keeps navigation parameters in the shared RouteManager singleton, then asks an ARouter route
 * either to open a page or to return a NavigationTarget object. Each entry point creates the
 * RouteManager if it is missing and puts the params under a key decoded at runtime before it
 * navigates. That order matters, because the route's target can only read params that are already
 * stored. NavParams holds the page fields and builds its own string form.
 */
package app.browser.webview

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.app.kt.ARouterContext
import app.base.nav.page.host.target.NavigationTarget
import app.base.nav.page.host.store.RouteManager
import app.router.launch.core.impl.RouteBuilder
import app.core.text.codec.bytes.ByteStringDecoder
import app.core.builder.codec.BuilderStrings
import shared.cipher.XorCipher

object RouteNavigator {

    @JvmStatic
    fun open(context: Context?, o: NavParams) {
        // Creates the shared manager on first use so the put below always has an instance to write
        // to.
        if (RouteManager.instance == null) {
            RouteManager.instance = RouteManager()
        }
        RouteManager.instance!!.put(ByteStringDecoder.decode(byteArrayOf(), 0x52), o)
        // With a context, the route is built through an ARouterContext that wraps the context, and
        // navigation uses its base context; a null context falls back to a RouteBuilder.
        if (context != null) {
            val arouterContext = ARouterContext(context)
            val postcard: Postcard = arouterContext.router.build(XorCipher.decode(byteArrayOf(), 0xC0))
            postcard.navigation(arouterContext.getBaseContext())
        } else {
            // Without a context, navigate through the global router instance
            val builder: RouteBuilder = RouteBuilder.create()
            builder.with(XorCipher.decode(byteArrayOf(), 0x2)).navigation()
        }
    }

    @JvmStatic
    fun resolveTarget(o: NavParams): NavigationTarget {
        if (RouteManager.instance == null) {
            RouteManager.instance = RouteManager()
        }
        RouteManager.instance!!.put(XorCipher.decode(byteArrayOf(), 0xFE), o)
        val builder: RouteBuilder = RouteBuilder.create()
        // Here navigation() returns the object the route resolves to rather than starting a page.
        // A null result throws, and a result that is not a NavigationTarget fails the cast with
        // ClassCastException.
        val obj = builder.with(XorCipher.decode(byteArrayOf(), 0xA9)).navigation()
        if (obj == null) {
            throw NullPointerException(XorCipher.decode(byteArrayOf(), 0x81))
        } else {
            return obj as NavigationTarget
        }
    }

    data class NavParams(
        var url: String,
        var title: String = "",
        var subtitle: String = "",
        var referer: String = "",
        var newTask: Boolean = false
    ) {
        /**
         * Appends each field after a label decoded at runtime, from url first to newTask last,
         * then passes the builder with the extra byte and number to BuilderStrings.finish.
         */
        override fun toString(): String = BuilderStrings.finish(
            byteArrayOf(-0x25), 242,
            StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 0xDB)).append(url)
                .append(ByteStringDecoder.decode(byteArrayOf(), 0xE4)).append(title)
                .append(XorCipher.decode(byteArrayOf(), 0x14)).append(subtitle)
                .append(XorCipher.decode(byteArrayOf(), 0xE1)).append(referer)
                .append(XorCipher.decode(byteArrayOf(), 0x0)).append(newTask)
        )
    }
}
