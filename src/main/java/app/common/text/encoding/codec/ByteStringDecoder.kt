package app.common.text.encoding.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
