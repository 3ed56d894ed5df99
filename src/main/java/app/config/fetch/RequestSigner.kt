/*
 * Builds signed request parameters. buildCommonParams gathers app, device, time and locale fields.
 * sign sorts a caller-owned mutable pair list by key, hashes the filtered query plus the app id
 * with MD5, adds the digest as a new pair, and returns the Base64Url of the full query. buildQuery
 * renders pairs as key=value with a fixed separator, optionally dropping some of them. getLogger
 * supplies the tagged logger that records both intermediate strings.
 */
package app.config.fetch

import android.provider.Settings
import app.base.framework.core.component.holder.ComponentHolder
import app.base.framework.core.logging.factory.LoggerFactory
import app.cache.debug.AppInfo
import app.support.text.codec.bytes.ByteStringDecoder
import okio.ByteString
import support.cipher.XorCipher

/**
 * 按固定标签创建日志记录器。
 */
fun getLogger(): LoggerFactory.Logger {
    return LoggerFactory.createLogger(
        XorCipher.toStringSegment(byteArrayOf(), 190)
    )
}

/**
 * 将参数拼接为 key=value 形式的字符串。
 *
 * [filtered] 为 true 时跳过值为空的参数以及一个固定键名的参数。
 */
fun buildQuery(
    params: List<Pair<String, String>>,
    filtered: Boolean
): String {
    // In filtered mode, qualifying pairs are copied into a new list presized to the input;
    // otherwise the input list is joined as it is.
    val list = if (filtered) {
        val target = ArrayList<Pair<String, String>>(params.size)
        for (item in params) {
            val value = item.second
            // Empty values are skipped, and isNullOrEmpty also tolerates a null value.
            if (value.isNullOrEmpty()) continue
            // 就地解码需排除的键名
            val keyBytes = byteArrayOf()
            var index = 6
            while (index >= 1) {
                val previous = index - 1
                keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[previous].toInt()).toByte()
                index = previous
            }
            keyBytes[0] = (keyBytes[0].toInt() xor 251).toByte()
            // A pair whose key equals the fixed name built above is excluded.
            if (item.first == String(keyBytes, Charsets.UTF_8)) continue
            target.add(item)
        }
        target
    } else {
        params
    }
    return list.joinToString(XorCipher.toStringSegment(byteArrayOf(), 2)) { "${it.first}=${it.second}" }

}

/**
 * 根据参数生成请求签名。
 *
 * 参数按键名排序后拼接并追加 appId 计算 MD5，结果作为新参数加入列表，
 * 最后返回全部参数拼接串的 Base64Url 编码。
 */
internal fun sign(pairs: MutableList<Pair<String, String>>): String {
    // Sorts in place by key, with nulls last; compareTo is case-sensitive, so "B" sorts before
    // "a", and pairs with equal keys keep their order.
    pairs.sortWith { left, right ->
        when {
            left == null && right == null -> 0
            left == null -> 1
            right == null -> -1
            else -> left.first.compareTo(right.first)
        }
    }
    // The digest source leaves out empty values and the fixed key, so they never affect the
    // signature.
    val filteredSource = buildQuery(pairs, true)
    val signSource = StringBuilder()
        .append(filteredSource)
        .append(ByteStringDecoder.decode(byteArrayOf(), 47))
        .append(AppInfo.appId())
        .toString()
    getLogger().log(ByteStringDecoder.decode(byteArrayOf(), 92) + signSource)
    val digest = ByteString.oOo000oo(signSource).md5().hex()
    // The digest pair is added after sorting, so it sits last in the final query whatever its key,
    // and the caller's list grows by one.
    pairs.add(Pair(XorCipher.toStringSegment(byteArrayOf(), 245), digest))
    // This join is unfiltered, so empty-valued pairs and the fixed key still appear in the
    // returned string.
    val finalSource = buildQuery(pairs, false)
    getLogger().log(XorCipher.toStringSegment(byteArrayOf(), 112) + finalSource)
    return ByteString.oOo000oo(finalSource).base64Url()
}

/**
 * 组装通用公共参数。
 */
fun buildCommonParams(): List<Pair<String, String>> {
    // Each call reads the clock again, so the timestamp pair differs between calls; the last pair
    // reads a secure setting through the app context's content resolver.
    return listOf(
        Pair(
            XorCipher.toStringSegment(byteArrayOf(), 19),
            AppInfo.appId()
        ),
        Pair(
            XorCipher.toStringSegment(byteArrayOf(), 99), AppInfo.deviceBrand()
        ),
        Pair(
            XorCipher.toStringSegment(byteArrayOf(), 58),
            XorCipher.toStringSegment(byteArrayOf(), 88)
        ),
        Pair(
            XorCipher.toStringSegment(byteArrayOf(), 186),
            System.currentTimeMillis().toString()
        ),
        Pair(
            XorCipher.toStringSegment(byteArrayOf(), 57),
            AppInfo.osVersion()
        ),
        Pair(
            ByteStringDecoder.decode(byteArrayOf(), 252),
            AppInfo.language()
        ),
        Pair(
            XorCipher.toStringSegment(byteArrayOf(), 254),
            AppInfo.timezone()
        ),
        Pair(XorCipher.toStringSegment(byteArrayOf(), 194), AppInfo.packageName()),
        Pair(
            ByteStringDecoder.decode(byteArrayOf(), 113),
            Settings.Secure.getString(
                ComponentHolder.baseAppComponent.context.contentResolver,
                ByteStringDecoder.decode(byteArrayOf(), 41)
            )
        )
    )

}
