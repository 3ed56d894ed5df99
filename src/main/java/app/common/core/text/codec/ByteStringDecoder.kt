package app.common.core.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
