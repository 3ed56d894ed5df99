package app.protect.text.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
