package app.common.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
