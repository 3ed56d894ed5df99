package app.encoding.bytes.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
