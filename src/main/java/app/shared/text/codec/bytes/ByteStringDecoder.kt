package app.shared.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
