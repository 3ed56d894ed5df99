package app.text.codec.core

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
