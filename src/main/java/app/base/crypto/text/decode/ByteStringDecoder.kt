package app.base.crypto.text.decode

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
