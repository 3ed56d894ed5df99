package app.text.bytes.decode.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
