package app.security.crypto.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
