package app.text.codec.bytes.core

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
