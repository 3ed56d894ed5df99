package app.util.text.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
