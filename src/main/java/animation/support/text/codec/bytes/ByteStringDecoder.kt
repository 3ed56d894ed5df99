package animation.support.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
