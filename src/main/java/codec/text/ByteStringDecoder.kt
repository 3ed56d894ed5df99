package codec.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
