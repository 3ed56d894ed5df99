package app.text.decode.bytes.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
