package app.protect.strings.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
