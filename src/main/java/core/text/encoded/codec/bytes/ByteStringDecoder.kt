package core.text.encoded.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
