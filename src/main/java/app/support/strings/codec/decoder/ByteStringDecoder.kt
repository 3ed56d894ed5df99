package app.support.strings.codec.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
