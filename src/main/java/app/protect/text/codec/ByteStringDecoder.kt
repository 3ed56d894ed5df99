package app.protect.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
