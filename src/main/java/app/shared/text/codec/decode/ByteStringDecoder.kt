package app.shared.text.codec.decode

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
