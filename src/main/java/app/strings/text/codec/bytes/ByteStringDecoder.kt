package app.strings.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
