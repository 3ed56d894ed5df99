package ad.common.codec.text.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
