package app.core.common.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
