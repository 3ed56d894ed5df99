package app.common.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
