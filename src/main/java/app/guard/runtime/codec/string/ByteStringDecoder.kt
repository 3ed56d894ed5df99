package app.guard.runtime.codec.string

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
