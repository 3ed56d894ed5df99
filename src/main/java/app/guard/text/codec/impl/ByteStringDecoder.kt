package app.guard.text.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
