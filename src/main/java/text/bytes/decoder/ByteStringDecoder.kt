package text.bytes.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
