/*
 * Routes a link string to an Activity through an implicit Intent whose action and categories are
 * decoded strings. route parses the path, skips the system launch for two decoded schemes, and
 * otherwise starts the Intent from the app context. Any non-zero result after a successful parse
 * hands the Uri to fallback, while empty or unparsable paths return 1 without calling it.
 * hasKnownScheme separately tests a Uri against two decoded scheme names, ignoring case.
 */
package app.link.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.base.common.core.di.holder.ComponentHolder
import app.base.common.core.util.log.LoggerFactory
import app.util.text.codec.bytes.ByteStringDecoder
import crypto.strings.XorCipher
import io.reactivex.rxjava3.functions.Consumer

/**
 * 地址链接路由器
 */
class UriRouter(@JvmField val fallback: Consumer<Uri>) {
    val context get() = ComponentHolder.baseAppComponent.context()
    val logger get() = LoggerFactory.getLogger(XorCipher.decrypt(byteArrayOf(), 64))

    fun hasKnownScheme(uri: Uri?) = uri != null &&
            (uri.scheme.equals(ByteStringDecoder.decode(byteArrayOf(), 37), true) ||
                    uri.scheme.equals(XorCipher.decrypt(byteArrayOf(), 30), true))

    /**
     * 路由路径
     * @param path 地址链接
     * @return 路由状态，0：成功，1：未跳转，2：跳转异常；非0且链接有效时交由fallback处理
     */
    fun route(path: String): Int = if (path.isEmpty()) 1 else run {
        val uri = try {
            Uri.parse(path)
        } catch (e: Exception) {
            logger.warn(ByteStringDecoder.decode(byteArrayOf(), 154) + path)
            // Returns from route itself, so fallback is not called for unparsable paths.
            return 1
        }
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 93) + path)

        val handle = if (uri.scheme.equals(ByteStringDecoder.decode(byteArrayOf(), 153), true) ||
            uri.scheme.equals(ByteStringDecoder.decode(byteArrayOf(), 246), true)
        ) {
            // 这些协议不交给系统处理
            1
        } else context.let { ctx ->
            // 自动路由
            try {
                ctx.startActivity(Intent(ByteStringDecoder.decode(byteArrayOf(), 251)).also {
                    // A non-Activity context needs NEW_TASK to start an Activity.
                    if (ctx !is Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.addCategory(ByteStringDecoder.decode(byteArrayOf(), 214))
                    it.addCategory(ByteStringDecoder.decode(byteArrayOf(), 224))
                    it.data = uri
                })
                0
            } catch (e: Exception) {
                logger.error(ByteStringDecoder.decode(byteArrayOf(), 99) + path)
                2
            }
        }

        // Both skipped schemes (1) and launch failures (2) reach fallback here.
        if (handle != 0) {
            fallback.accept(uri)
        }
        handle
    }
}
