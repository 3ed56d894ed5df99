package core.strings.codec.bytes.xor

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
