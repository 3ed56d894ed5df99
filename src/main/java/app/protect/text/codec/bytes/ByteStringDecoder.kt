package app.protect.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
