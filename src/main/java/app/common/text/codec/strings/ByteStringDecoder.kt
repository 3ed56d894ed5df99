package app.common.text.codec.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
