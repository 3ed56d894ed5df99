package app.crypt.text.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
