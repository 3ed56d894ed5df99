package app.integration.bridge

import android.content.Context
import app.text.codec.strings.runtime.ByteStringDecoder

internal class FallbackKeyLookup(
    appContext: Context,
    defaultValue: String = "",
) : KeyLookup(appContext, ByteStringDecoder.decode(byteArrayOf(), 224), defaultValue)
