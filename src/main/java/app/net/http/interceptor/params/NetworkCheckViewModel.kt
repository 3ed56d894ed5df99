/*
 * Builds a list of client and device key-value pairs, turns it into one encrypted string and
 * stores that on the request before passing the request on. Pairs are sorted by key, pairs with
 * empty values are dropped, and the rest are joined as key=value text, Base64-encoded and
 * encrypted with a cipher keyed from Secrets.encryptionKey. The result must be assigned to
 * request.encryptedParams before chain.proceed runs, so the next handler sees it.
 */
package app.net.http.interceptor.params

import android.annotation.SuppressLint
import android.util.Base64
import app.cache.debug.AppProxy
import app.config.fetch.Secrets
import app.util.strings.XorStringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import textcodec.runtime.KeyStringDecoder
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class NetworkCheckViewModel : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val release = android.os.Build.VERSION.RELEASE
        val model = android.os.Build.MODEL

        // Keys come from the decoders; values come from AppProxy, the current time in milliseconds
        // and the Build fields added below.
        val parameters = mutableListOf<Pair<String, String>>(
            ByteStringDecoder.decode(byteArrayOf(), 97) to AppProxy.instance.clientId(),
            KeyStringDecoder.decode(byteArrayOf(), 220) to AppProxy.instance.clientToken(),
            KeyStringDecoder.decode(byteArrayOf(), 149) to ByteStringDecoder.decode(byteArrayOf(), 215),
            ByteStringDecoder.decode(byteArrayOf(), 126) to System.currentTimeMillis().toString(),
            KeyStringDecoder.decode(byteArrayOf(), 216) to AppProxy.instance.hardwareId(),
            ByteStringDecoder.decode(byteArrayOf(), 37) to AppProxy.instance.bundleId(),
            ByteStringDecoder.decode(byteArrayOf(), 162) to AppProxy.instance.releaseTag(),
            ByteStringDecoder.decode(byteArrayOf(), 154) to AppProxy.instance.profileId()
        )
        parameters.add(KeyStringDecoder.decode(byteArrayOf(), 128) to AppProxy.instance.buildTag())
        parameters.add(KeyStringDecoder.decode(byteArrayOf(), 57) to release)
        parameters.add(ByteStringDecoder.decode(byteArrayOf(), 34) to model)

        // Sorting by key fixes the order no matter how pairs were added; the filter then removes a
        // pair whole, so an empty profileId leaves no key in the output.
        parameters.sortedBy { it.first }
            .filter { it.second.isNotEmpty() }
            .joinToString(separator = ByteStringDecoder.decode(byteArrayOf(), 200)) {
                "${it.first}=${it.second}"
            }
            .let { json ->
                val key = Secrets.encryptionKey.toByteArray()

                // Base64.DEFAULT wraps its output with line breaks, and those bytes are encrypted
                // too.
                val contentBytes = Base64.encode(json.toByteArray(), Base64.DEFAULT)

                val secretKey = SecretKeySpec(key, XorStringDecoder.algorithmName())
                // The same key bytes serve as the IV, so the key length must suit the IV size the
                // algorithm expects or init throws.
                @SuppressLint("GetInstance") val params = AlgorithmParameters.getInstance(XorStringDecoder.algorithmName()).apply {
                    init(IvParameterSpec(key))
                }

                // The decoder fills the array it is given with the transformation name.
                val transformation = byteArrayOf()
                XorStringDecoder.decodeInPlace(transformation, 192)
                val cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8)).apply {
                    init(Cipher.ENCRYPT_MODE, secretKey, params)
                }

                // The encrypted bytes are turned into a String with the platform default charset.
                cipher.doFinal(contentBytes).let { String(it) }
            }.run {
                request.encryptedParams = this
            }

        chain.proceed(request)
    }
}
