package app.sdk.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
