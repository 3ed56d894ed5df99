package core.text.codec.util.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
