package app.strings.bytes.decode.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
