package app.codec.bytes.decode.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
