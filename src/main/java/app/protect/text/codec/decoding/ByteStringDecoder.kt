package app.protect.text.codec.decoding

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
