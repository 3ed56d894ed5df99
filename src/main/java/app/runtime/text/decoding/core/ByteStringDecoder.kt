package app.runtime.text.decoding.core

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
