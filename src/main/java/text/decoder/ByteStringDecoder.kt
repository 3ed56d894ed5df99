package text.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
