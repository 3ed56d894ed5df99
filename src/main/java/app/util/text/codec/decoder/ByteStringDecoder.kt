package app.util.text.codec.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
