/*
 * Opens ARouter routes carrying a single string extra, either on a route the caller names or on
 * fixed decoded routes. Each call builds a fresh Postcard and navigates from the given context at
 * once.
 */
package app.permission.request

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import lib.strings.XorCipher
import lib.text.codec.ByteStringDecoder

internal object RouteNavigator {

    fun navigateWithParam(context: Context, route: String, param: String) {
        ARouter.getInstance()
            .build(route)
            .withString(ByteStringDecoder.decode(byteArrayOf(), 113), param)
            .navigation(context)
    }

    /**
     * Uses its own fixed route and lets callback adjust the Postcard first.
     */
    fun navigateWithCallback(context: Context, param: String, callback: (Postcard) -> Unit) {
        navigateWithParamCallback(context, XorCipher.decode(byteArrayOf(), 128), param, callback)
    }

    fun navigateWithParamCallback(
        context: Context,
        route: String,
        param: String,
        callback: (Postcard) -> Unit
    ) {
        // The extra key is decoded here separately from the one navigateWithParam uses, and also
        // runs callback on the Postcard before navigation(context) starts.
        ARouter.getInstance().build(route).withString(XorCipher.decode(byteArrayOf(), 124), param)
            .also(callback).navigation(context)
    }

    /** Opens [route] with [param] (the menu's routed entries). */
    fun open(context: Context, route: String, param: String) = navigateWithParam(context, route, param)

    /**
     * Same as open, but with a fixed route.
     */
    fun navigate(context: Context, param: String) {
        navigateWithParam(context, XorCipher.decode(byteArrayOf(), 219), param)
    }

    /**
     * Same as navigate, with another fixed route.
     */
    fun navigateToDefault(context: Context, param: String) {
        navigateWithParam(context, XorCipher.decode(byteArrayOf(), 196), param)
    }
}
