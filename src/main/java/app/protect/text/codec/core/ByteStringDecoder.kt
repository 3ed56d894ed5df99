package app.protect.text.codec.core

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
