package core.strings.codec.bytes.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
