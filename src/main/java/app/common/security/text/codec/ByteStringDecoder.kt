package app.common.security.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
