package core.util.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
