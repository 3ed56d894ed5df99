package sdk.util.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
