package codec.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
