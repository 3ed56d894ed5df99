package app.common.text.codec.decode

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
