package app.core.common.text.decode

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
