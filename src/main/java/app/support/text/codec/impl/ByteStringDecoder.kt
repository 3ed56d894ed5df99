package app.support.text.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
