package app.strings.codec.text.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
