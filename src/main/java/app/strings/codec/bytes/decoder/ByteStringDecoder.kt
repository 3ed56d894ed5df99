package app.strings.codec.bytes.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
