package app.common.text.codec.internal

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
