/*
 * Provides an asset-backed XML loader whose root tag and asset name come from the decoder. A
 * single shared instance is built lazily through the factory.
 */
package app.assets

import java.io.IOException
import java.io.InputStream
import app.config.xml.AssetXmlLoader
import app.util.text.codec.impl.StringDecoder

class AssetFileSource : AssetXmlLoader() {

    override val rootTag: String get() {
        return StringDecoder.decodeString(byteArrayOf(), 91)
    }

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        // AssetManager.open throws IOException if the named asset cannot be opened.
        return getContext().assets.open(StringDecoder.decodeString(byteArrayOf(), 224))
    }

    companion object {

        @JvmField
        val lazyInstance = lazy(AssetFileSourceFactory)

        // Decoded when the class loads; the result is not used.
        init {
            StringDecoder.decodeString(byteArrayOf(), 35)
        }
    }
}
