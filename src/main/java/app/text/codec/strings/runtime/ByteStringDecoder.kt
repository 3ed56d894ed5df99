package app.text.codec.strings.runtime

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
