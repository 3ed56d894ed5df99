package kit.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
