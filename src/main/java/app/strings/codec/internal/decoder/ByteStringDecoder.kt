package app.strings.codec.internal.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
