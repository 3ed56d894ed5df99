package app.text.codec.bytes.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
