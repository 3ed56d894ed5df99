package app.codec.text.bytes.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
