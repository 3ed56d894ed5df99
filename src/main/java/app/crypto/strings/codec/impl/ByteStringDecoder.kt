package app.crypto.strings.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
