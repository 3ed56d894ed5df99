package app.core.text.codec.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
