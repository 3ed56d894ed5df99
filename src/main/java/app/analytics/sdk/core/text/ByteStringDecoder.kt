package app.analytics.sdk.core.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
