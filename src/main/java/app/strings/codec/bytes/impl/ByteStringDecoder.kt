package app.strings.codec.bytes.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
